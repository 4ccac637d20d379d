/*
 * An abstract base for a refreshable list binding that exposes the list and the refresh layout and
 * keeps a hasData flag, which subclasses turn into visibility.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    // views
    public final com.evleto.live.ui.view.LoadMoreRecyclerView list;
    public final com.evleto.live.ui.view.RefreshLayout refreshLayout;
    // variables
    protected boolean hasData;

    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            com.evleto.live.ui.view.LoadMoreRecyclerView list,
            com.evleto.live.ui.view.RefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }


    /**
     * Implementations must store the value in hasData, so that getHasData and their rebind pass
     * see it.
     */
    public abstract void setHasData(boolean HasData);

    public boolean getHasData() {
        return hasData;
    }
}
