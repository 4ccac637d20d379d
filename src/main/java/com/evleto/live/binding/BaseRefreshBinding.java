package com.evleto.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

/**
 * Holds the refresh layout, its list and the empty view. empty is false until setEmpty is called,
 * and the subclass turns it into visibility.
 */
public abstract class BaseRefreshBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final LoadMoreRecyclerView listRecyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    // variables
    protected boolean empty;

    protected BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , LoadMoreRecyclerView listRecyclerView
        , RefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.listRecyclerView = listRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Set the value of {@code empty}
     */
    public abstract void setEmpty(boolean empty);

}
