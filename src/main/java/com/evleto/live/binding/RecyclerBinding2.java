/*
 * Binds an icon image and a load-more list under a ConstraintLayout root, forwarding icon clicks
 * to the listener given to setClickListener. The constructor creates one ClickDispatcher with id 1
 * and calls invalidateAll, and the following executeBindings pass attaches it to iconImage because
 * bit 2 is set. Later listener changes set only bit 1 and need no rebinding of the view, since
 * _internalCallbackOnClick reads the current field.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class RecyclerBinding2 extends BaseRecyclerBinding2 implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the list is found by id (slot 2); the root (slot 0) and the icon (slot 1) are found from
   * their layout tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  /**
   * Bit 1 means the listener changed; bit 2 means a full rebind.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  public RecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
      );
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        // Marks the change and requests a rebind, though the rebind does nothing for bit 1.
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable; other ids return false and change nothing.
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
    android.view.View.OnClickListener clickListener = this.clickListener;
    if ((dirtyFlags & 2) != 0) {
      this.iconImage.setOnClickListener(mCallback3);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    boolean listenerNotNull = false;
    android.view.View.OnClickListener clickListener = this.clickListener;
    listenerNotNull = (clickListener != null);
    // With no listener set, an icon click is ignored.
    if (listenerNotNull) {
      clickListener.onClick(view);
      return;
    }
  }
  private final View.OnClickListener mCallback3;
}
