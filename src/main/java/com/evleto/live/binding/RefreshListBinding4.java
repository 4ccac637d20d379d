package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

/**
 * Base for a refreshable list layout. The refreshing value is stored here and applied to the views
 * by the subclass's executeBindings.
 */
public abstract class RefreshListBinding4 extends ViewDataBinding {
    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout refreshLayout;

    protected boolean refreshing;

    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount, LoadMoreRecyclerView recyclerView, RefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setRefreshing(boolean refreshing);

}
