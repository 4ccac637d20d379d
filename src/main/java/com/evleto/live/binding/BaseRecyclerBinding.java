package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleto.live.ui.view.LoadMoreRecyclerView;

/**
 * Views of a refreshable list with a title bar and empty-state text. Storing and binding
 * clickListener is left to subclasses.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final ImageView backIcon;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;

    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, LoadMoreRecyclerView recyclerView, SwipeRefreshLayout swipeLayout, TextView titleText, TextView subtitleText, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    /**
     * Subclasses decide which views forward clicks to this listener.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
