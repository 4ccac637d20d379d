package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for a layout with sixteen views: a BeautyView, a ConstraintLayout,
 * a plain View, nine ImageViews, a VipImageView, two TextViews and a UserLevelLayout. It declares
 * no binding variables, so the only thing it does is store each view passed to the constructor.
 */
public abstract class LiveStarBaseBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.BeautyView beautyView;

    /**
     * Not every iv-prefixed field is an ImageView. ivBg1 is a ConstraintLayout and ivBg2 is a
     * plain View, so callers can use only those types' methods without a cast.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout ivBg1;

    public final android.view.View ivBg2;

    public final android.widget.ImageView ivStar;

    public final android.widget.ImageView ivHead;

    public final android.widget.ImageView ivFg;

    public final android.widget.ImageView ivLight1;

    public final android.widget.ImageView ivLight2;

    public final android.widget.ImageView ivStar1;

    public final android.widget.ImageView ivStar2;

    public final android.widget.ImageView ivStar3;

    public final android.widget.ImageView ivStar4;

    public final com.evleto.live.ui.view.VipImageView levelView;

    public final android.widget.TextView tvContent;

    public final android.widget.TextView tvNickname;

    public final com.evleto.live.ui.view.UserLevelLayout grandLevelView;

    /**
     * Arguments must arrive in this exact order. Swapping two same-typed arguments, such as
     * ivStar1 and ivStar2, still compiles but stores the wrong view in each field.
     */
    protected LiveStarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.BeautyView beautyView, androidx.constraintlayout.widget.ConstraintLayout ivBg1, android.view.View ivBg2, android.widget.ImageView ivStar, android.widget.ImageView ivHead, android.widget.ImageView ivFg, android.widget.ImageView ivLight1, android.widget.ImageView ivLight2, android.widget.ImageView ivStar1, android.widget.ImageView ivStar2, android.widget.ImageView ivStar3, android.widget.ImageView ivStar4, com.evleto.live.ui.view.VipImageView levelView, android.widget.TextView tvContent, android.widget.TextView tvNickname, com.evleto.live.ui.view.UserLevelLayout grandLevelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beautyView = beautyView;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivStar = ivStar;
        this.ivHead = ivHead;
        this.ivFg = ivFg;
        this.ivLight1 = ivLight1;
        this.ivLight2 = ivLight2;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.levelView = levelView;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
        this.grandLevelView = grandLevelView;
    }
}
