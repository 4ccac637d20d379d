/*
 * Binds the home screen layout with its refresh layout as root, and routes clicks on the two
 * anchor views to one shared click listener. The flag mapping lists only 0x2 for the listener and
 * 0x4 for the initial pass, and executeBindings attaches a dispatcher to each anchor view only
 * when 0x4 is set. Each dispatcher carries its own source id, and _internalCallbackOnClick
 * forwards either id to the current mClickListener with the tapped view.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The sticky layout, content layout and recycler view come from these ids; slots 1 and 2, the
    // anchor views, are found by their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.stickyLayout, 3);
    sViewsWithIds.put(R.id.ll_vodeo_content, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  private final android.view.View.OnClickListener callback2;
  private final android.view.View.OnClickListener callback1;

  public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evleto.live.ui.view.HomeAnchorView) bindings[1]
        , (com.evleto.live.ui.view.HomeAnchorView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.app.ui.view.StickyRecyclerView) bindings[5]
        , (com.app.ui.view.StickyLayout) bindings[3]
        , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
        );
    // Clears the binding tags on the views that mapBindings located by tag, including the root.
    this.anchorLeft.setTag(null);
    this.anchorRight.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.callback2 = new com.evleto.live.generated.callback.ClickDispatcher(this, 2);
    // Id 1 belongs to anchorLeft and id 2 to anchorRight, as wired in executeBindings.
    this.callback1 = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: construction leaves 0x4, so the first executeBindings attaches both
        // dispatchers. setClickListener later adds 0x2, and 0x2 & 0x4 is 0, so the anchors are not
        // touched again.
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
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the same property id 6 that setVariable routes to this setter.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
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
    android.view.View.OnClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0x4L) != 0) {
      this.anchorLeft.setOnClickListener(this.callback1);
      this.anchorRight.setOnClickListener(this.callback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Cases 1 and 2 differ only in which anchor view was tapped, and the listener sees that view
    // through callbackArg_0.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
