package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for thirteen views: a ConstraintLayout Layer, three ImageViews, two
 * PictureViews, a SeekBar and six TextViews. It also has one click-listener variable. The
 * constructor stores each view in parameter order, and a concrete subclass must implement
 * setClickListener and decide which views receive it.
 */
public abstract class LuckyCallBinding extends ViewDataBinding {

    /**
     * A Layer is a ConstraintLayout helper that applies rotation, scale and translation to all of
     * its referenced views together, so animating it moves that whole set.
     */
    public final androidx.constraintlayout.helper.widget.Layer eggLayer;

    public final android.widget.ImageView closeImage;

    public final com.evleto.live.ui.view.PictureView ivGift;

    public final android.widget.ImageView ivLuckyHammer;

    public final android.widget.ImageView ivShake;

    public final com.evleto.live.ui.view.PictureView ivEffect;

    /**
     * The SeekBar is exposed as a final field, so callers attach change listeners to it directly.
     */
    public final android.widget.SeekBar seekBar;

    public final android.widget.TextView tvCurGiftPrice;

    public final android.widget.TextView tvFrom;

    public final android.widget.TextView tvGiftName;

    public final android.widget.TextView tvGiftPrice;

    public final android.widget.TextView tvProbability;

    public final android.widget.TextView tvTo;

    /**
     * Filled only through the subclass's setClickListener. It is null by Java default, and
     * getClickListener returns it unchanged.
     */
    protected View.OnClickListener clickListener;

    /**
     * Six TextView parameters and two pairs of same-typed image parameters sit side by side, so an
     * argument out of place still compiles but stores the wrong view.
     */
    protected LuckyCallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.helper.widget.Layer eggLayer, android.widget.ImageView closeImage, com.evleto.live.ui.view.PictureView ivGift, android.widget.ImageView ivLuckyHammer, android.widget.ImageView ivShake, com.evleto.live.ui.view.PictureView ivEffect, android.widget.SeekBar seekBar, android.widget.TextView tvCurGiftPrice, android.widget.TextView tvFrom, android.widget.TextView tvGiftName, android.widget.TextView tvGiftPrice, android.widget.TextView tvProbability, android.widget.TextView tvTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eggLayer = eggLayer;
        this.closeImage = closeImage;
        this.ivGift = ivGift;
        this.ivLuckyHammer = ivLuckyHammer;
        this.ivShake = ivShake;
        this.ivEffect = ivEffect;
        this.seekBar = seekBar;
        this.tvCurGiftPrice = tvCurGiftPrice;
        this.tvFrom = tvFrom;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
        this.tvProbability = tvProbability;
        this.tvTo = tvTo;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
