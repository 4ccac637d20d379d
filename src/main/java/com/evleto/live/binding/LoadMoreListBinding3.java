/*
 * Pairs a LoadMoreRecyclerView and a RefreshLayout with a visible variable. EmptyRefreshBinding2
 * implements setVisible and uses the flag to switch between the list and an empty view.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class LoadMoreListBinding3 extends ViewDataBinding {
    /**
     * This stays false until setVisible runs, and subclasses read it inside executeBindings.
     */
    protected boolean visible;
    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout swipeLayout;

    protected LoadMoreListBinding3(Object _bindingComponent, View _root, int _localFieldCount, LoadMoreRecyclerView recyclerView, RefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        return visible;
    }

}
