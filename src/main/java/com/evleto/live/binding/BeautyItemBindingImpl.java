/*
 * Binds a beauty list item. The constructor finds seven views by id or tag, creates two click
 * dispatchers and schedules a first bind, and that bind wires both buttons to the dispatchers.
 * Each click reaches _internalCallbackOnClick, which passes the clicked view and the current
 * position to the listener. The setters only store values, mark dirty bits and notify, because the
 * click path reads them at click time. Every access to mDirtyFlags happens under the binding's own
 * lock.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyView;
import com.ixvera.mengguo.R;

public class BeautyItemBindingImpl extends BeautyItemBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps layout ids to slots 3 to 6 of the bindings array. Slots 0 to 2, the root and both
   * buttons, are found by binding tag instead, so only their tags are cleared below.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_in_use, 3);
    viewsWithIds.put(R.id.beauty_view, 4);
    viewsWithIds.put(R.id.tv_name, 5);
    viewsWithIds.put(R.id.tv_beauty_from, 6);
  }
  private final ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback2;

  public BeautyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private BeautyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (BeautyView) bindings[4]
      , (Button) bindings[2]
      , (Button) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    this.btPreview.setTag(null);
    this.btCancelOrUse.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 2 goes to btPreview and id 1 to btCancelOrUse (see executeBindings); the field
    // names do not follow the ids.
    mCallback3 = new com.evleto.live.generated.callback.ClickDispatcher(this, 2);
    mCallback2 = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
    // Replaces the all-ones value of mDirtyFlags with the initial-bind bit 0x4. The field
    // initializer has already run, because initializers run before a constructor body.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores the position, marks bit 0x1, notifies observers of variable id 14 and requests a
   * rebind. No view changes on this bit, since executeBindings acts only on 0x4.
   */
  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setListener(com.app.ui.listener.ViewCallback Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Routes id 14 to setPosition and id 6 to setListener, and returns false for any other id. A
   * null value for id 14 throws while unboxing to int.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setPosition((int) variable);
    }
    else if (6 == variableId) {
      setListener((com.app.ui.listener.ViewCallback) variable);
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
    // The flags are copied and reset under the lock, so a setter that runs after this point sets
    // fresh bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int position = mPosition;
    com.app.ui.listener.ViewCallback listener = mListener;

    // Listeners are attached only on a full invalidation. They need no rebinding when the position
    // or listener changes, because the dispatchers look both up on each click.
    if ((dirtyFlags & 0x4L) != 0) {
        this.btPreview.setOnClickListener(mCallback3);
        this.btCancelOrUse.setOnClickListener(mCallback2);
    }
  }
  /**
   * Both source ids behave the same way: a null listener drops the click, otherwise the listener
   * gets the view and the current position. The listener must tell the two buttons apart by the
   * view.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        int position = mPosition;
        boolean listenerJavaLangObjectNull = false;
        com.app.ui.listener.ViewCallback listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemViewReady(callbackArg_0, position);
        }
        break;
      }
      case 1: {
        int position = mPosition;
        boolean listenerJavaLangObjectNull = false;
        com.app.ui.listener.ViewCallback listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemViewReady(callbackArg_0, position);
        }
        break;
      }
    }
  }
  // 0x1: position changed, 0x2: listener changed, 0x4: initial bind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
