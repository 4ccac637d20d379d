package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoldenEggDFBinding extends ViewDataBinding {

    public final android.widget.TextView breakCount;

    public final android.widget.ImageView ivGoldEgg;

    public final android.widget.ImageView ivHammer;

    public final android.widget.ImageView ivLight;

    public final android.widget.ImageView ivLuckCallIcon;

    public final android.widget.ImageView ivTitle;

    public final android.view.View layerBreakEgg;

    public final android.view.View layoutEgg1;

    public final android.view.View layoutEgg2;

    public final android.view.View layoutEgg3;

    public final android.view.View roomId;

    public final android.widget.TextView scrollTextView;

    public final android.widget.TextView tvBreakFifty;

    public final android.widget.TextView tvBreakOne;

    public final android.widget.TextView tvBreakTen;

    public final android.widget.TextView tvCoin;

    public final android.view.ViewStub vsLuckyCall;

    protected android.view.View.OnClickListener mClickListener;

    protected GoldenEggDFBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView breakCount,
        android.widget.ImageView ivGoldEgg,
        android.widget.ImageView ivHammer,
        android.widget.ImageView ivLight,
        android.widget.ImageView ivLuckCallIcon,
        android.widget.ImageView ivTitle,
        android.view.View layerBreakEgg,
        android.view.View layoutEgg1,
        android.view.View layoutEgg2,
        android.view.View layoutEgg3,
        android.view.View roomId,
        android.widget.TextView scrollTextView,
        android.widget.TextView tvBreakFifty,
        android.widget.TextView tvBreakOne,
        android.widget.TextView tvBreakTen,
        android.widget.TextView tvCoin,
        android.view.ViewStub vsLuckyCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakCount = breakCount;
        this.ivGoldEgg = ivGoldEgg;
        this.ivHammer = ivHammer;
        this.ivLight = ivLight;
        this.ivLuckCallIcon = ivLuckCallIcon;
        this.ivTitle = ivTitle;
        this.layerBreakEgg = layerBreakEgg;
        this.layoutEgg1 = layoutEgg1;
        this.layoutEgg2 = layoutEgg2;
        this.layoutEgg3 = layoutEgg3;
        this.roomId = roomId;
        this.scrollTextView = scrollTextView;
        this.tvBreakFifty = tvBreakFifty;
        this.tvBreakOne = tvBreakOne;
        this.tvBreakTen = tvBreakTen;
        this.tvCoin = tvCoin;
        this.vsLuckyCall = vsLuckyCall;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
