/*
 * Binds the loading flag to visibility. setLoading stores the flag, marks bit 0x1 and requests a
 * rebind, and executeBindings then shows exactly one of the empty layout and the list. All three
 * views are found by binding tag, with no id map, and the refresh layout's own state is left
 * untouched here.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public class LoadingBindingImpl extends LoadingBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = null;
  }

  public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the refresh layout, slot 1 the empty layout and slot 2 the list.
    super(bindingComponent, root, 0
      , (EmptyLayout) bindings[1]
      , (LoadMoreRecyclerView) bindings[2]
      , (RefreshLayout) bindings[0]
      );
    this.emptyLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      // Casting null to boolean throws while unboxing, so id 10 needs a non-null Boolean.
      setLoading((boolean) variable);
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
    boolean loading = mLoading;
    int loadingViewGONEViewVISIBLE = 0;
    int loadingViewVISIBLEViewGONE = 0;

    // Mask 0x3 covers both a loading change and the initial bind, so the first pass always sets
    // visibility. With mLoading still false, that pass shows the empty layout and hides the list.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            if (loading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
        }
        // the empty view and the list are shown alternately
        loadingViewGONEViewVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
        loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.emptyLayout.setVisibility(loadingViewGONEViewVISIBLE);
        this.recyclerView.setVisibility(loadingViewVISIBLEViewGONE);
    }
  }
  // 0x1: loading changed, 0x2: initial bind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
