package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserHeadBinding extends ViewDataBinding {

    public final android.widget.ImageView ivGuard;

    public final android.widget.ImageView ivHeadBg;

    public final com.evleto.live.ui.view.PictureView vipHead;

    protected UserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivGuard,
        android.widget.ImageView ivHeadBg,
        com.evleto.live.ui.view.PictureView vipHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuard = ivGuard;
        this.ivHeadBg = ivHeadBg;
        this.vipHead = vipHead;
    }
}
