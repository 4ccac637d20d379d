/*
 * Holds an empty-state layout, a load-more list and the refresh layout, plus one boolean that
 * setHasData stores in the field named empty. In RefreshBinding, true shows the list and hides the
 * empty layout, and false does the reverse.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class BaseRefreshBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final LoadMoreRecyclerView recyclerView;
    @NonNull
    public final RefreshLayout swipeRefreshLayout;
    // variables
    protected boolean empty;

    protected BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , LoadMoreRecyclerView recyclerView
        , RefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Set the value of {@code empty}
     */
    public abstract void setHasData(boolean empty);

    /**
     * Returns the stored flag, which is false before the first setHasData call.
     */
    public boolean getHasData() {
        return empty;
    }

}
