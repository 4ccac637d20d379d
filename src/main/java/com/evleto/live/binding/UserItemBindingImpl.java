/*
 * Binds a user list item so that taps on one text view report to a ViewCallback along with the
 * item's position. setPosition and setListener, directly or through setVariable ids 2 and 6, store
 * into inherited fields and mark bits 0x1 and 0x2. invalidateAll marks 0x4, which alone makes
 * executeBindings attach the dispatcher. The click handler reads the listener and position at tap
 * time, so later updates apply without re-attaching.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class UserItemBindingImpl extends UserItemBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids fill slots 2 and 3; slot 1 is found by its binding tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener callback2;

  public UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evleto.live.ui.view.PictureView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // listeners
    this.callback2 = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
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

  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 matches the id that setVariable routes to this setter.
    notifyPropertyChanged(2);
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // The cast unboxes through Integer; a null or non-Integer value for id 2 throws before the
      // position changes.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = mPosition;
    com.app.ui.listener.ViewCallback listener = mListener;
    // Example: a recycled row calling setPosition(3) and setListener sets 0x3, and 0x3 & 0x4 is 0,
    // so the dispatcher is not set again. A later tap still reports 3.
    if ((dirtyFlags & 0x4L) != 0) {
      this.textView.setOnClickListener(this.callback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean listenerJavaLangObjectNull = false;
    com.app.ui.listener.ViewCallback listener = mListener;
    int position = mPosition;
    listenerJavaLangObjectNull = (listener) != (null);
    // With no listener set the tap is dropped; otherwise the tapped view and the position read
    // just above are passed on.
    if (listenerJavaLangObjectNull) {
      listener.onItemViewReady(callbackArg_0, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
