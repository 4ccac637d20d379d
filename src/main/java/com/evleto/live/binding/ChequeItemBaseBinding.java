package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChequeItemBaseBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView ivGift;

    public final com.facebook.drawee.view.SimpleDraweeView ivHead;

    public final android.widget.TextView tvCheque;

    public final android.widget.TextView tvDesc;

    public final android.widget.TextView tvId;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvTime;

    protected ChequeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivGift, com.facebook.drawee.view.SimpleDraweeView ivHead, android.widget.TextView tvCheque, android.widget.TextView tvDesc, android.widget.TextView tvId, android.widget.TextView tvNickname, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.tvCheque = tvCheque;
        this.tvDesc = tvDesc;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }
}
