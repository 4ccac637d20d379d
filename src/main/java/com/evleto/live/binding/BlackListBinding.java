/*
 * Holds the recycler view and swipe refresh layout of a list screen, plus a loading flag. A
 * subclass fills the views through the constructor and implements setLoading to store the flag and
 * schedule a rebind.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BlackListBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected boolean mLoading;

    protected BlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * BlackListFragmentBinding implements this by storing the flag and applying it to
     * swipeRefreshLayout on the next binding pass.
     */
    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }
}
