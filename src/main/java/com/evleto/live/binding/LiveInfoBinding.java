/*
 * Binds an info panel of many text rows inside a scroll view, an edit field and four action texts
 * to a single click listener. The constructor maps 28 slots, passes them to the base class in the
 * order its constructor expects, and creates five ClickDispatcher objects whose ids 1 to 5 match
 * the switch cases in _internalCallbackOnClick. invalidateAll sets dirty bit 2, and the next
 * executeBindings attaches the five dispatchers; setClickListener only swaps the stored listener,
 * which is read when a click arrives.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class LiveInfoBinding extends BaseLiveInfoBinding implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Holds the 22 views reached by id, slots 6 to 27; slots 0 to 5 (root, four action texts and the
   * edit field) are located by mapBindings from layout tags, which is why the constructor clears
   * those tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.kitScrollView, 6);
    sViewsWithIds.put(R.id.currentAppTv, 7);
    sViewsWithIds.put(R.id.currentVersionTv, 8);
    sViewsWithIds.put(R.id.deviceNameTv, 9);
    sViewsWithIds.put(R.id.streamNameTv, 10);
    sViewsWithIds.put(R.id.currenPushNodeRl, 11);
    sViewsWithIds.put(R.id.currenPushNodeTv, 12);
    sViewsWithIds.put(R.id.currentCodeRateTv, 13);
    sViewsWithIds.put(R.id.anchorIpTv, 14);
    sViewsWithIds.put(R.id.ipAttributionTv, 15);
    sViewsWithIds.put(R.id.delayTv, 16);
    sViewsWithIds.put(R.id.onlinePopulationTv, 17);
    sViewsWithIds.put(R.id.frameLossRateTv, 18);
    sViewsWithIds.put(R.id.resolvingPowerTv, 19);
    sViewsWithIds.put(R.id.uploadedTrafficTv, 20);
    sViewsWithIds.put(R.id.framesNumberTv, 21);
    sViewsWithIds.put(R.id.liveDurationTv, 22);
    sViewsWithIds.put(R.id.availableTimeTv, 23);
    sViewsWithIds.put(R.id.shareTimesTv, 24);
    sViewsWithIds.put(R.id.roomIpTv, 25);
    sViewsWithIds.put(R.id.agentIpTv, 26);
    sViewsWithIds.put(R.id.ngbAddressTv, 27);
  }
  /**
   * Starts with every bit set; bit 2 asks for the full rebind that attaches the click dispatchers,
   * and bit 1 records a listener change.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback3;
  /**
   * Field names and dispatcher ids differ: mCallback3 has id 4, mCallback4 id 2, mCallback1 id 5,
   * mCallback2 id 3 and mCallback5 id 1. Every case forwards to the same listener, so the id does
   * not change what a click does.
   */
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback5;

  public LiveInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  /**
   * bindings has 28 slots; each cast must match the view type in the layout, or a
   * ClassCastException is thrown here.
   */
  private LiveInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[21]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[15]
      , (android.widget.ScrollView) bindings[6]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[20]
      );
    this.lastActionText.setTag(null);
    this.thirdActionText.setTag(null);
    this.secondActionText.setTag(null);
    this.actionEdit.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstActionText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickDispatcher(this, 4);
    mCallback4 = new ClickDispatcher(this, 2);
    mCallback1 = new ClickDispatcher(this, 5);
    mCallback2 = new ClickDispatcher(this, 3);
    mCallback5 = new ClickDispatcher(this, 1);
    // Runs last so the rebind it requests finds the dispatchers already created.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, dropping a pending bit 1; executeBindings ignores bit 1, so
        // nothing is lost.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setter or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // The next click uses the new listener even before the rebind, because
    // _internalCallbackOnClick reads this field.
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing; a value of the wrong type makes the cast
    // throw ClassCastException.
    if (6 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear the flags under the lock so a setter running during binding re-marks them for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Dispatchers are attached only on a full rebind (bit 2); a listener change alone leaves the
    // views untouched.
    if ((dirtyFlags & 2) != 0) {
      this.lastActionText.setOnClickListener(mCallback1);
      this.thirdActionText.setOnClickListener(mCallback2);
      this.secondActionText.setOnClickListener(mCallback4);
      this.actionEdit.setOnClickListener(mCallback3);
      this.firstActionText.setOnClickListener(mCallback5);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    boolean listenerNotNull = false;
    // Every case passes the clicked view to the current listener, a null listener makes the click
    // a no-op, and an id outside 1 to 5 does nothing.
    switch(sourceId) {
      case 1: {
        android.view.View.OnClickListener clickListener = this.clickListener;
        listenerNotNull = (clickListener != null);
        if (listenerNotNull) {
          clickListener.onClick(view);
          break;
        } else {
          break;
        }
      }
      case 2: {
        android.view.View.OnClickListener clickListener = this.clickListener;
        listenerNotNull = (clickListener != null);
        if (listenerNotNull) {
          clickListener.onClick(view);
          break;
        } else {
          break;
        }
      }
      case 3: {
        android.view.View.OnClickListener clickListener = this.clickListener;
        listenerNotNull = (clickListener != null);
        if (listenerNotNull) {
          clickListener.onClick(view);
          break;
        } else {
          break;
        }
      }
      case 4: {
        android.view.View.OnClickListener clickListener = this.clickListener;
        listenerNotNull = (clickListener != null);
        if (listenerNotNull) {
          clickListener.onClick(view);
          break;
        } else {
          break;
        }
      }
      case 5: {
        android.view.View.OnClickListener clickListener = this.clickListener;
        listenerNotNull = (clickListener != null);
        if (listenerNotNull) {
          clickListener.onClick(view);
          break;
        } else {
          break;
        }
      }
    }
  }
}
