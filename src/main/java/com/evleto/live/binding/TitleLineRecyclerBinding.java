/*
 * Binds a PointConstraintLayout row with a button, title, divider and load-more list, routing
 * button clicks to one stored listener. The root view is slot 0 and becomes the base class's
 * rootLayout. The constructor makes a ClickDispatcher with id 1 and calls invalidateAll, whose
 * rebind attaches that dispatcher to the button; setClickListener afterwards only replaces the
 * listener that _internalCallbackOnClick reaches.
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

public class TitleLineRecyclerBinding extends BaseButtonLineBinding implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Title, divider and list are found by id into slots 2 to 4; the root (slot 0) and button (slot
   * 1) are located through their tags, so both tags are cleared below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  /**
   * -1 marks everything dirty; the constructor replaces it with 2, the full-rebind bit.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private final View.OnClickListener mCallback2;

  public TitleLineRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TitleLineRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.evleto.live.menu.PointConstraintLayout) bindings[0]
        , (com.evleto.live.ui.view.Line) bindings[3]
        , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.button.setTag(null);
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
        // Bit 1 records the change, though executeBindings acts only on bit 2.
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
    View.OnClickListener clickListener = this.clickListener;
    // The button gets its dispatcher once per full rebind; swapping listeners does not touch the
    // button.
    if ((dirtyFlags & 2) != 0) {
      this.button.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    boolean listenerNotNull = false;
    View.OnClickListener clickListener = this.clickListener;
    listenerNotNull = (clickListener != null);
    // A click before any listener is set does nothing.
    if (listenerNotNull) {
      clickListener.onClick(view);
      return;
    }
  }
}
