/*
 * Abstract data-binding holder for a layout with a background image, a load-more list inside a
 * swipe-refresh container, and three text views named for day, week and total ranks. Subclasses
 * implement setClickListener to store the shared listener in clickListener and schedule a rebind.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleto.live.ui.view.LoadMoreRecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    /**
     * Read back through getClickListener; null until a subclass's setClickListener stores a value.
     */
    protected View.OnClickListener clickListener;
    public final ImageView ivBg;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView tvDayRank;
    public final TextView tvWeekRank;
    public final TextView tvTotalRank;

    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, LoadMoreRecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView tvDayRank, TextView tvWeekRank, TextView tvTotalRank) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tvDayRank = tvDayRank;
        this.tvWeekRank = tvWeekRank;
        this.tvTotalRank = tvTotalRank;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
