package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendFamilyItemBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView anchorHead1;

    public final com.facebook.drawee.view.SimpleDraweeView anchorHead2;

    public final com.facebook.drawee.view.SimpleDraweeView anchorHead3;

    public final android.widget.ImageView familyImage;

    public final android.widget.TextView tvFamilyName;

    public final android.widget.TextView tvFamilyUserName;

    public final android.widget.TextView tvMemberCount;

    protected RecommendFamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView anchorHead1,
        com.facebook.drawee.view.SimpleDraweeView anchorHead2,
        com.facebook.drawee.view.SimpleDraweeView anchorHead3,
        android.widget.ImageView familyImage,
        android.widget.TextView tvFamilyName,
        android.widget.TextView tvFamilyUserName,
        android.widget.TextView tvMemberCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorHead1 = anchorHead1;
        this.anchorHead2 = anchorHead2;
        this.anchorHead3 = anchorHead3;
        this.familyImage = familyImage;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyUserName = tvFamilyUserName;
        this.tvMemberCount = tvMemberCount;
    }
}
