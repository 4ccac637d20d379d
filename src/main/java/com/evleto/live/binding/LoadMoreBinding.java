/*
 * Declares a refresh layout wrapping a load-more list, with one boolean variable whose setter is
 * left to a subclass that marks the binding dirty and recomputes visibility.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

/**
 * Exposes a refreshable recyclerView. The empty flag decides which of its views are shown.
 */
public abstract class LoadMoreBinding extends ViewDataBinding {
    /**
     * Defaults to false, so until setEmpty is called the subclass applies the false branch of its
     * visibility rule.
     */
    protected boolean empty;

    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout swipeLayout;

    protected LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadMoreRecyclerView recyclerView, RefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setEmpty(boolean empty);

    public boolean getEmpty() {
        return empty;
    }
}
