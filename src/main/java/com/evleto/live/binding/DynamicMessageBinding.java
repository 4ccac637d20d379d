package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicMessageBinding extends ViewDataBinding {

    public final android.widget.ImageView ivContent;

    public final android.widget.ImageView ivFamilyIcon;

    public final android.widget.TextView tvAction;

    public final android.widget.TextView tvContent;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvTime;

    protected DynamicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivContent,
        android.widget.ImageView ivFamilyIcon,
        android.widget.TextView tvAction,
        android.widget.TextView tvContent,
        android.widget.TextView tvNickname,
        android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.ivFamilyIcon = ivFamilyIcon;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }
}
