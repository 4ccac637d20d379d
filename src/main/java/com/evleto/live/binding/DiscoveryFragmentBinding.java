package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DiscoveryFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final com.evleto.live.ui.view.AreaLayout areaLayout;

    public final com.evleto.live.ui.view.EmptyLayout emptyLayout;

    public final com.evleto.live.ui.view.LoadMoreRecyclerView listView;

    public final com.evleto.live.ui.view.RefreshLayout swipeLayout;

    public final android.widget.TextView actionText;

    protected java.lang.Boolean expanded;

    protected android.view.View.OnClickListener clickHandler;

    protected DiscoveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.evleto.live.ui.view.AreaLayout areaLayout, com.evleto.live.ui.view.EmptyLayout emptyLayout, com.evleto.live.ui.view.LoadMoreRecyclerView listView, com.evleto.live.ui.view.RefreshLayout swipeLayout, android.widget.TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.areaLayout = areaLayout;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.swipeLayout = swipeLayout;
        this.actionText = actionText;
    }

    public abstract void setExpanded(java.lang.Boolean expanded);

    public java.lang.Boolean getExpanded() {
        return expanded;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
