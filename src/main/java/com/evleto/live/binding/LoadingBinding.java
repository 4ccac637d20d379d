/*
 * Holds an empty-state layout, a load-more list and a refresh layout. It also declares a loading
 * flag, whose setter a subclass supplies and whose getter reads mLoading.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class LoadingBinding extends ViewDataBinding {

  /**
   * Defaults to false, and the subclass's bind pass uses that value until setLoading is called.
   */
  protected boolean mLoading;

  public final EmptyLayout emptyLayout;

  public final LoadMoreRecyclerView recyclerView;

  public final RefreshLayout swipeLayout;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, LoadMoreRecyclerView recyclerView, RefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
      return mLoading;
  }

}
