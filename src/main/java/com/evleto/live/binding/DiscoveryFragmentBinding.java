/*
 * Abstract binding base for a discovery screen layout. It exposes an app bar, an area picker, an
 * empty-state view, a load-more list, a refresh container and an area text view as final fields,
 * set once by the constructor from the views a subclass maps. Two bindable values, hasData and
 * clickHandler, are kept here. Subclasses implement the setters that store them, while the getters
 * just return the stored value.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DiscoveryFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final com.evleto.live.ui.view.AreaLayout areaLayout;

    public final com.evleto.live.ui.view.EmptyLayout emptyLayout;

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    public final com.evleto.live.ui.view.RefreshLayout swipeLayout;

    public final android.widget.TextView tvArea;

    /**
     * Boxed, so it stays null until setHasData is called.
     */
    protected java.lang.Boolean hasData;

    protected android.view.View.OnClickListener clickHandler;

    protected DiscoveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.evleto.live.ui.view.AreaLayout areaLayout, com.evleto.live.ui.view.EmptyLayout emptyLayout, com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView, com.evleto.live.ui.view.RefreshLayout swipeLayout, android.widget.TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.areaLayout = areaLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvArea = tvArea;
    }

    public abstract void setHasData(java.lang.Boolean hasData);

    public java.lang.Boolean getHasData() {
        return hasData;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
