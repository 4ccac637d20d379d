/*
 * Declares the views of a search page: a recommendation area with its RecyclerView, a
 * LoadMoreRecyclerView for results, a user-list container and an empty-result text. It also holds
 * a click listener whose setter each subclass supplies.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchPageBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clRecommend;

    public final com.evleto.live.ui.view.LoadMoreRecyclerView contentList;

    public final androidx.recyclerview.widget.RecyclerView recommendRecyclerView;

    public final androidx.constraintlayout.widget.ConstraintLayout searchUserList;

    public final android.widget.TextView tvSearchEmpty;

    /**
     * Set by the subclass's setClickListener and returned as-is by getClickListener; it is null
     * until the setter runs.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clRecommend,
        com.evleto.live.ui.view.LoadMoreRecyclerView contentList,
        androidx.recyclerview.widget.RecyclerView recommendRecyclerView,
        androidx.constraintlayout.widget.ConstraintLayout searchUserList,
        android.widget.TextView tvSearchEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRecommend = clRecommend;
        this.contentList = contentList;
        this.recommendRecyclerView = recommendRecyclerView;
        this.searchUserList = searchUserList;
        this.tvSearchEmpty = tvSearchEmpty;
    }

    /**
     * Implementations store the listener in mClickListener and decide which views receive it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
