/*
 * Abstract base for a binding with a LoadMoreRecyclerView and a RefreshLayout. It holds the
 * refreshing variable, which subclasses set through setRefreshing and isRefreshing reads back.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {
    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout swipeLayout;

    /**
     * Subclass setters write this field and also schedule the rebind.
     */
    protected boolean refreshing;

    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount, LoadMoreRecyclerView recyclerView, RefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setRefreshing(boolean refreshing);

    public boolean isRefreshing() {
        return refreshing;
    }

}
