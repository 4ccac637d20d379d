/*
 * Binds the icon, divider and description row. The constructor resolves the views, wraps itself in
 * a ClickDispatcher and calls invalidateAll, which sets dirty bit 2 and requests a rebind.
 * executeBindings then attaches the dispatcher to iconImage. Later setClickListener calls only
 * replace the stored listener, and _internalCallbackOnClick reads it at click time, so a new
 * listener takes effect without reattaching anything. mDirtyFlags is read and written only under
 * the instance lock.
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

public class LineDescBinding extends BaseLineDescBinding implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the R.id of views without binding expressions to their slot in the array mapBindings
   * returns; slots 0 and 1 (root and icon) are found by mapBindings from the views' tags, which
   * the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
  }
  /**
   * Bit 1 means the listener changed and bit 2 means a full rebind; -1 sets every bit until the
   * constructor's invalidateAll overwrites it with 2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  public LineDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LineDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.evleto.live.ui.view.Line) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickDispatcher(this, 1);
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
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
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
    // Only a full rebind attaches the dispatcher; a listener change (bit 1) needs no work here
    // because the listener is looked up on each click.
    if ((dirtyFlags & 2) != 0) {
      this.iconImage.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    boolean listenerNotNull = false;
    android.view.View.OnClickListener clickListener = this.clickListener;
    listenerNotNull = (clickListener != null);
    if (listenerNotNull) {
      clickListener.onClick(view);
      return;
    }
  }
  private final View.OnClickListener mCallback2;
}
