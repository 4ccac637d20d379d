/*
 * Holds an empty-state layout, a list and a refresh layout, plus the boolean mEmpty that decides
 * which of the first two is shown. Subclasses implement setEmpty to store the flag and schedule a
 * rebind. isEmpty reads the stored value back without touching any view.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class EmptyListBaseBinding extends ViewDataBinding {

    public final EmptyLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final RefreshLayout swipeRefreshLayout;
    /**
     * Written by the subclass's setEmpty and read during executeBindings; it defaults to false.
     */
    protected boolean mEmpty;

    protected EmptyListBaseBinding(Object bindingComponent, View root, int localFieldCount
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
     * Implementations must store the value in mEmpty and request a rebind so the views follow it.
     */
    public abstract void setEmpty(boolean empty);

    public boolean isEmpty() {
        return mEmpty;
    }
}
