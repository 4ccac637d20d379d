package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveUserCardBinding extends ViewDataBinding {

    public final android.view.View ageSexLayout;

    public final android.widget.ImageView ivFamilyLogo;

    public final android.widget.ImageView ivLiving;

    public final android.view.View nameLayout;

    public final android.widget.TextView tvNickname;

    protected LiveUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View ageSexLayout,
        android.widget.ImageView ivFamilyLogo,
        android.widget.ImageView ivLiving,
        android.view.View nameLayout,
        android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.ivFamilyLogo = ivFamilyLogo;
        this.ivLiving = ivLiving;
        this.nameLayout = nameLayout;
        this.tvNickname = tvNickname;
    }
}
