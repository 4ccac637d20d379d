/*
 * Declares the views and variables for a family center screen. Eight views are fixed at
 * construction, and four variables are stored by the subclass's setters and read back through the
 * getters here: a has-data flag, a click listener and two item-style callbacks. Which of the three
 * listeners a view ends up with is decided by the subclass's executeBindings, not here.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FamilyCenterBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.LoadMoreRecyclerView dynamicRecyclerView;

    public final com.evleto.live.ui.view.PictureView ivHead;

    public final android.widget.ImageView ivLivingData;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.view.View startDynamicDetailActivity;

    public final android.widget.TextView tvFamilyName;

    public final android.widget.TextView tvMemberCount;

    public final android.widget.TextView tvNotice;

    /**
     * FamilyCenterFragmentBinding stores and notifies this flag but applies it to no view.
     */
    protected boolean mHasData;

    /**
     * This listener takes precedence: while it is non-null, FamilyCenterFragmentBinding installs
     * it and skips both callbacks.
     */
    protected android.view.View.OnClickListener mClickListener;

    /**
     * FamilyCenterFragmentBinding installs this only when the click listener is null, and its
     * clicks report position 0.
     */
    protected com.app.ui.listener.ViewCallback mOnItemClickListener;

    /**
     * FamilyCenterFragmentBinding installs this only when both the click listener and the item
     * listener are null, and its clicks also report position 0.
     */
    protected com.app.ui.listener.ViewCallback mViewCallback;

    protected FamilyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.LoadMoreRecyclerView dynamicRecyclerView,
        com.evleto.live.ui.view.PictureView ivHead,
        android.widget.ImageView ivLivingData,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.view.View startDynamicDetailActivity,
        android.widget.TextView tvFamilyName,
        android.widget.TextView tvMemberCount,
        android.widget.TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicRecyclerView = dynamicRecyclerView;
        this.ivHead = ivHead;
        this.ivLivingData = ivLivingData;
        this.recyclerView = recyclerView;
        this.startDynamicDetailActivity = startDynamicDetailActivity;
        this.tvFamilyName = tvFamilyName;
        this.tvMemberCount = tvMemberCount;
        this.tvNotice = tvNotice;
    }

    public abstract void setHasData(boolean hasData);

    public boolean getHasData() {
        return mHasData;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setOnItemClickListener(com.app.ui.listener.ViewCallback onItemClickListener);

    public com.app.ui.listener.ViewCallback getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setViewCallback(com.app.ui.listener.ViewCallback viewCallback);

    public com.app.ui.listener.ViewCallback getViewCallback() {
        return mViewCallback;
    }
}
