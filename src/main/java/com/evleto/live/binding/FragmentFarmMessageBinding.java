/*
 * Abstract base for a farm message screen: a load-more recycler view and a total-count text view.
 * It also holds a click listener that only a subclass can set, and getClickListener returns
 * whatever that setter stored.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFarmMessageBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    public final android.widget.TextView tvTotal;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * The recycler view is the app's LoadMoreRecyclerView subtype, so code receiving it here needs
     * no cast to reach that type.
     */
    protected FragmentFarmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView,
        android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTotal = tvTotal;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
