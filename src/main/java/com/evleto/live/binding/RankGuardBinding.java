/*
 * Holds five views as final fields: a background image, a load-more list inside a swipe-refresh
 * layout, and two week TextViews. It also declares one click-listener variable, whose setter a
 * subclass implements.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RankGuardBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBg;

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    public final android.widget.TextView tvLastWeek;

    public final android.widget.TextView tvThisWeek;

    /**
     * Null until a subclass setter assigns it; getClickListener returns it as is.
     */
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The five views arrive already cast and are stored in parameter order; _localFieldCount is
     * passed to the base class unchanged.
     */
    protected RankGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBg,
        com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout,
        android.widget.TextView tvLastWeek,
        android.widget.TextView tvThisWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvLastWeek = tvLastWeek;
        this.tvThisWeek = tvThisWeek;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
