/*
 * Abstract holder for a pull-to-refresh list: a load-more RecyclerView and a refresh layout, plus
 * one bound hasItems flag. The views are stored as given. setHasItems is left to a subclass, and
 * getHasItems reads the field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    protected RefreshListBinding3(Object bindingComponent, View root, int localFieldCount, LoadMoreRecyclerView recyclerView, RefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Defaults to false until setHasItems runs.
     */
    protected boolean hasItems;

    public abstract void setHasItems(boolean hasItems);

    public boolean getHasItems() {
        return hasItems;
    }

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;
    public final com.evleto.live.ui.view.RefreshLayout swipeRefreshLayout;
}
