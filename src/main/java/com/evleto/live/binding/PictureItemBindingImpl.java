/*
 * Binds a picture list item so that taps on the picture view and on the image view both report to
 * a ViewCallback with the item's position. setPosition and setListener, reached directly or
 * through setVariable ids 2 and 6, store their values and mark bits 0x1 and 0x2. invalidateAll
 * marks 0x4, the only bit that makes executeBindings attach the two dispatchers. Position and
 * listener are read when a click happens, so updating them after binding needs no re-attach.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PictureItemBindingImpl extends PictureItemBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the empty view is found by id; slots 1 and 2, the picture and image views, are located
    // by binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.view_empty, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener callback2;
  private final android.view.View.OnClickListener callback1;

  public PictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evleto.live.ui.view.PictureView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.pictureView.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    this.callback2 = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
    // Source id 1 goes with the picture view and id 2 with the image view, so the field names run
    // the opposite way to the ids.
    this.callback1 = new com.evleto.live.generated.callback.ClickDispatcher(this, 2);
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
    // Property id 2 is the same id that setVariable routes to this setter.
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
      // The cast unboxes through Integer, so the variable for id 2 must be an Integer; null or any
      // other type throws before the position changes.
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
    // Example: a recycled item given setPosition(5) gets flags 0x1, and 0x1 & 0x4 is 0, so the
    // listeners stay as first attached. A click then reports 5, because mPosition is read at click
    // time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.pictureView.setOnClickListener(this.callback2);
      this.imageView.setOnClickListener(this.callback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // Listener and position are each read once when the tap happens, not when the item was
        // bound; with no listener the click is dropped.
        com.app.ui.listener.ViewCallback listener = mListener;
        int position = mPosition;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onItemViewReady(callbackArg_0, position);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        com.app.ui.listener.ViewCallback listener = mListener;
        int position = mPosition;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onItemViewReady(callbackArg_0, position);
        }
        break;
      }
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
