package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChequeItemBaseBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView giftIcon;

    public final com.facebook.drawee.view.SimpleDraweeView ivHead;

    public final android.widget.TextView tvCheque;

    public final android.widget.TextView tvDesc;

    public final android.widget.TextView idText;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView timeText;

    protected ChequeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView giftIcon, com.facebook.drawee.view.SimpleDraweeView ivHead, android.widget.TextView tvCheque, android.widget.TextView tvDesc, android.widget.TextView idText, android.widget.TextView tvNickname, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = giftIcon;
        this.ivHead = ivHead;
        this.tvCheque = tvCheque;
        this.tvDesc = tvDesc;
        this.idText = idText;
        this.tvNickname = tvNickname;
        this.timeText = timeText;
    }
}
