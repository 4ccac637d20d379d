/*
 * Holds a load-more list and the refresh layout around it, plus a boolean mEmpty exposed as
 * has-data. The subclass's setHasData stores the value and schedules a rebind that sets view
 * visibilities. getHasData returns the stored value.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class LoadMoreListBaseBinding extends ViewDataBinding {

    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout swipeRefreshLayout;
    /**
     * Written by setHasData and read by getHasData and by the subclass's executeBindings; the
     * default is false.
     */
    protected boolean mEmpty;

    protected LoadMoreListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LoadMoreRecyclerView recyclerView
            , RefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Implementations store the argument in mEmpty and request a rebind.
     */
    public abstract void setHasData(boolean empty);

    public boolean getHasData() {
        return mEmpty;
    }
}
