/*
 * Declares the gift-choice views and the click-listener slot shared by the ChoiceGift bindings.
 * Each subclass passes the views it located to the constructor, and its own setClickListener and
 * executeBindings decide where the listener is applied.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChoiceGiftBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView ivGift;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView tvAnchorGet;

    public final android.widget.TextView tvGiftCash;

    public final android.widget.TextView tvGiftName;

    /**
     * Null until a subclass setter stores a listener; getClickListener returns the last one
     * stored.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected ChoiceGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView ivGift,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvAnchorGet,
        android.widget.TextView tvGiftCash,
        android.widget.TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.recyclerView = recyclerView;
        this.tvAnchorGet = tvAnchorGet;
        this.tvGiftCash = tvGiftCash;
        this.tvGiftName = tvGiftName;
    }

    /**
     * Both subclasses in this package store the listener, flag it dirty and schedule a rebind
     * rather than touching views here.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
