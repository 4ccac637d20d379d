/*
 * Keeps references to an empty-state view, a list and a refresh layout, together with the flag
 * mEmpty that controls their visibility. The concrete subclass implements setEmpty to record the
 * flag and schedule a rebind. isEmpty returns whatever value was last stored.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class EmptyRefreshListBaseBinding extends ViewDataBinding {

    public final EmptyLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final RefreshLayout swipeRefreshLayout;
    /**
     * Defaults to false; the subclass's setEmpty writes it and executeBindings reads it.
     */
    protected boolean mEmpty;

    protected EmptyRefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , EmptyLayout emptyLayout
            , RecyclerView recyclerView
            , RefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Overrides are expected to save the value into mEmpty and trigger a rebind so the views pick
     * it up.
     */
    public abstract void setEmpty(boolean empty);

    public boolean isEmpty() {
        return mEmpty;
    }
}
