package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

/**
 * Refreshable load-more list. The visibility of its views follows the empty flag set through the
 * subclass setter.
 */
public abstract class LoadMoreListBaseBinding extends ViewDataBinding {

    public final LoadMoreRecyclerView listView;
    public final RefreshLayout refreshLayout;
    protected boolean mEmpty;

    protected LoadMoreListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LoadMoreRecyclerView listView
            , RefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Stores the flag and schedules a rebind that updates visibility.
     */
    public abstract void setEmpty(boolean empty);
}
