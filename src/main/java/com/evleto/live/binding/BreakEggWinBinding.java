package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BreakEggWinBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBg;

    public final com.evleto.live.ui.view.PictureView ivGift1;

    public final com.evleto.live.ui.view.PictureView ivGift2;

    public final com.evleto.live.ui.view.PictureView ivGift3;

    public final com.evleto.live.ui.view.PictureView ivGift4;

    public final android.widget.ImageView background;

    public final android.widget.TextView tvGift1;

    public final android.widget.TextView tvGift1Count;

    public final android.widget.TextView tvGift2;

    public final android.widget.TextView tvGift2Count;

    public final android.widget.TextView tvGift3;

    public final android.widget.TextView tvGift3Count;

    public final android.widget.TextView tvGift4;

    public final android.widget.TextView tvGift4Count;

    public final android.widget.TextView tvGiftCash1;

    public final android.widget.TextView tvGiftCash2;

    public final android.widget.TextView tvGiftCash3;

    public final android.widget.TextView tvGiftCash4;

    protected View.OnClickListener clickHandler;

    protected BreakEggWinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, com.evleto.live.ui.view.PictureView ivGift1, com.evleto.live.ui.view.PictureView ivGift2, com.evleto.live.ui.view.PictureView ivGift3, com.evleto.live.ui.view.PictureView ivGift4, android.widget.ImageView background, android.widget.TextView tvGift1, android.widget.TextView tvGift1Count, android.widget.TextView tvGift2, android.widget.TextView tvGift2Count, android.widget.TextView tvGift3, android.widget.TextView tvGift3Count, android.widget.TextView tvGift4, android.widget.TextView tvGift4Count, android.widget.TextView tvGiftCash1, android.widget.TextView tvGiftCash2, android.widget.TextView tvGiftCash3, android.widget.TextView tvGiftCash4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.ivGift4 = ivGift4;
        this.background = background;
        this.tvGift1 = tvGift1;
        this.tvGift1Count = tvGift1Count;
        this.tvGift2 = tvGift2;
        this.tvGift2Count = tvGift2Count;
        this.tvGift3 = tvGift3;
        this.tvGift3Count = tvGift3Count;
        this.tvGift4 = tvGift4;
        this.tvGift4Count = tvGift4Count;
        this.tvGiftCash1 = tvGiftCash1;
        this.tvGiftCash2 = tvGiftCash2;
        this.tvGiftCash3 = tvGiftCash3;
        this.tvGiftCash4 = tvGiftCash4;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
