/*
 * Binds a layout with a button, a clickable text, a title and a scrolling body, and sends clicks
 * on the button and that text to one shared listener. The constructor maps the views into a
 * six-slot array, hands five of them to ScrollDialogBinding and creates two ClickDispatcher
 * objects that call back with ids 1 and 2. executeBindings attaches those dispatchers once
 * invalidateAll has marked the binding dirty. The dispatchers read mClickListener at click time,
 * so setClickListener never has to touch the views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class ScrollContentBinding extends ScrollDialogBinding implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts views found by resource id in slots 3 to 5; mapBindings finds slots 0 to 2 by tag, which
   * is why the constructor clears the tags on exactly those three views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.sv_content, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
  }

  /**
   * Bit 0x2 asks for the dispatchers to be attached and bit 0x1 records a listener change;
   * starting at -1 sets every bit so the first pass finds everything pending.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener textClickListener;

  private final View.OnClickListener buttonClickListener;

  public ScrollContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (ScrollView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    this.textClickListener = new ClickDispatcher(this, 2);
    this.buttonClickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 rather than OR-ing replaces any pending bits with the one that re-attaches
      // both dispatchers.
      mDirtyFlags = 2L;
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

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is the only one accepted; any other id returns false so the caller knows
    // nothing was stored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;

    // Only bit 0x2 changes the views; a new listener alone needs no work here because the
    // dispatchers look it up on each click.
    if ((dirtyFlags & 0x2L) != 0) {

      this.actionButton.setOnClickListener(this.buttonClickListener);
      this.subtitleText.setOnClickListener(this.textClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Id 1 comes from the button and id 2 from the subtitle, and both pass the clicked view to the
    // same listener. A null listener drops the click, and unknown ids do nothing.
    switch(sourceId) {
      case 1: {
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
