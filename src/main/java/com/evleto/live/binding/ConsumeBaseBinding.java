package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConsumeBaseBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView ivHead;

    public final android.widget.ImageView ivHeadFg;

    public final android.widget.TextView tvConsume;

    public final android.widget.TextView tvId;

    public final android.widget.TextView tvNickname;

    protected ConsumeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivHead, android.widget.ImageView ivHeadFg, android.widget.TextView tvConsume, android.widget.TextView tvId, android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivHeadFg = ivHeadFg;
        this.tvConsume = tvConsume;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
    }
}
