/*
 * Abstract base for a list page binding that exposes an image view, an EmptyLayout, a
 * LoadMoreRecyclerView and a RefreshLayout as public final fields. It also holds the refreshing
 * and clickListener variables, which subclasses set through their abstract setters.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class ListPageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final EmptyLayout emptyLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout swipeLayout;

    /**
     * The subclass setters write these fields and schedule a rebind; the getters here only read
     * them.
     */
    protected boolean refreshing;
    protected View.OnClickListener clickListener;

    protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, EmptyLayout emptyLayout, LoadMoreRecyclerView recyclerView, RefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setRefreshing(boolean refreshing);

    public boolean isRefreshing() {
        return refreshing;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

}
