/*
 * Declares the views of a record row: four gift image views, four gift text views, four count text
 * views, four cash text views and one date text view, plus a click listener. A subclass such as
 * BreakEggRecordAdapterBinding resolves the views and passes them to the constructor, which keeps
 * each in a public final field so callers can fill them directly. The listener setter is abstract:
 * the subclass stores the value in mClickListener and decides how it reaches the views.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BreakEggRecordBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView ivGift1;

    public final com.evleto.live.ui.view.PictureView ivGift2;

    public final com.evleto.live.ui.view.PictureView ivGift3;

    public final com.evleto.live.ui.view.PictureView ivGift4;

    public final android.widget.TextView tvGift1;

    public final android.widget.TextView tvGift2;

    public final android.widget.TextView tvGift3;

    public final android.widget.TextView tvGift4;

    public final android.widget.TextView tvGiftCount1;

    public final android.widget.TextView tvGiftCount2;

    public final android.widget.TextView tvGiftCount3;

    public final android.widget.TextView tvGiftCount4;

    public final android.widget.TextView tvGiftCash1;

    public final android.widget.TextView tvGiftCash2;

    public final android.widget.TextView tvGiftCash3;

    public final android.widget.TextView tvGiftCash4;


    public final android.widget.TextView tvDate;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameter order is the contract with subclasses: images 1–4, then gift texts, counts and
     * cash texts (each 1–4), then the date. A subclass passing views in another order would put
     * them in the wrong fields, and nothing here checks this.
     */
    protected BreakEggRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView ivGift1,
        com.evleto.live.ui.view.PictureView ivGift2,
        com.evleto.live.ui.view.PictureView ivGift3,
        com.evleto.live.ui.view.PictureView ivGift4,
        android.widget.TextView tvGift1,
        android.widget.TextView tvGift2,
        android.widget.TextView tvGift3,
        android.widget.TextView tvGift4,
        android.widget.TextView tvGiftCount1,
        android.widget.TextView tvGiftCount2,
        android.widget.TextView tvGiftCount3,
        android.widget.TextView tvGiftCount4,
        android.widget.TextView tvGiftCash1,
        android.widget.TextView tvGiftCash2,
        android.widget.TextView tvGiftCash3,
        android.widget.TextView tvGiftCash4,
        android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.ivGift4 = ivGift4;
        this.tvGift1 = tvGift1;
        this.tvGift2 = tvGift2;
        this.tvGift3 = tvGift3;
        this.tvGift4 = tvGift4;
        this.tvGiftCount1 = tvGiftCount1;
        this.tvGiftCount2 = tvGiftCount2;
        this.tvGiftCount3 = tvGiftCount3;
        this.tvGiftCount4 = tvGiftCount4;
        this.tvGiftCash1 = tvGiftCash1;
        this.tvGiftCash2 = tvGiftCash2;
        this.tvGiftCash3 = tvGiftCash3;
        this.tvGiftCash4 = tvGiftCash4;
        this.tvDate = tvDate;
    }

    /**
     * BreakEggRecordAdapterBinding implements this by storing the listener and setting it on the
     * root view in its next binding pass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
