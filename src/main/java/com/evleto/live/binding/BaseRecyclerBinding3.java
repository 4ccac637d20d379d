/*
 * Holds the LoadMoreRecyclerView and the RefreshLayout of a pull-to-refresh list.
 * RecyclerListBinding fills both from its mapped layout, with the RefreshLayout as the root view.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class BaseRecyclerBinding3 extends ViewDataBinding {
    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout swipeLayout;

    protected BaseRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount, LoadMoreRecyclerView recyclerView, RefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

}
