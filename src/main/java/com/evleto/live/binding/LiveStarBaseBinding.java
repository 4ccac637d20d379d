package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveStarBaseBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.BeautyView beautyView;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.view.View ivBg2;

    public final android.widget.ImageView ivEnterStar;

    public final android.widget.ImageView firstImage;

    public final android.widget.ImageView secondImage;

    public final android.widget.ImageView ivLight1;

    public final android.widget.ImageView ivLight2;

    public final android.widget.ImageView ivStar1;

    public final android.widget.ImageView ivStar2;

    public final android.widget.ImageView ivStar3;

    public final android.widget.ImageView ivStar4;

    public final com.evleto.live.ui.view.VipImageView ivVipLevel;

    public final android.widget.TextView tvContent;

    public final android.widget.TextView titleText;

    public final com.evleto.live.ui.view.UserLevelLayout userLevelLayout;

    protected LiveStarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.BeautyView beautyView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.view.View ivBg2, android.widget.ImageView ivEnterStar, android.widget.ImageView firstImage, android.widget.ImageView secondImage, android.widget.ImageView ivLight1, android.widget.ImageView ivLight2, android.widget.ImageView ivStar1, android.widget.ImageView ivStar2, android.widget.ImageView ivStar3, android.widget.ImageView ivStar4, com.evleto.live.ui.view.VipImageView ivVipLevel, android.widget.TextView tvContent, android.widget.TextView titleText, com.evleto.live.ui.view.UserLevelLayout userLevelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beautyView = beautyView;
        this.contentLayout = contentLayout;
        this.ivBg2 = ivBg2;
        this.ivEnterStar = ivEnterStar;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.ivLight1 = ivLight1;
        this.ivLight2 = ivLight2;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivVipLevel = ivVipLevel;
        this.tvContent = tvContent;
        this.titleText = titleText;
        this.userLevelLayout = userLevelLayout;
    }
}
