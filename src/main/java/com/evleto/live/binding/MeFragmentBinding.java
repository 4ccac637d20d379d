package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for thirty-six views, mostly TextViews, plus custom views from this
 * app's ui.view package and ConstraintLayout helpers. It has two binding variables, an int level
 * and a click listener, and the subclass must implement both setters. The getters only return the
 * protected fields. The constructor does nothing but store each view in parameter order.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.AgeSexLayout sexAgeView;

    /**
     * A ConstraintLayout Barrier has no content of its own. It sits at the outer edge of whichever
     * referenced view reaches furthest, so views constrained to it move when those views change
     * size.
     */
    public final androidx.constraintlayout.widget.Barrier barrierHead;

    public final com.evleto.live.ui.view.BeautyView beautyView;

    public final com.evleto.live.ui.view.CircleConstraintLayout cdMeInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout clFollowFans;

    /**
     * This field is the app's own com.evleto.live.ui.view.GridLayout, not
     * android.widget.GridLayout, so code using it must import the right one.
     */
    public final com.evleto.live.ui.view.GridLayout flowLayout;

    /**
     * Declared as a plain View, so only View methods are available through this field without a
     * cast.
     */
    public final android.view.View guideline1;

    public final android.widget.ImageView ivEdit;

    public final com.evleto.live.ui.view.PictureView ivHeadBg;

    public final com.evleto.live.ui.view.VipImageView vipImage;

    public final android.widget.FrameLayout layerId;

    public final android.widget.TextView tvFollow;

    /**
     * tvCoin, tvGame, tvService and tvLevel are the four TextNumView fields. Every other
     * tv-prefixed field is a plain TextView.
     */
    public final com.evleto.live.ui.view.TextNumView tvCoin;

    public final android.widget.TextView tvStore;

    public final android.widget.TextView tvMedal;

    public final com.evleto.live.ui.view.TextNumView tvGame;

    public final com.evleto.live.ui.view.TextNumView tvService;

    public final android.widget.TextView tvProxy;

    public final android.widget.TextView tvMyFamily;

    public final android.widget.TextView tvBackpack;

    public final com.evleto.live.ui.view.TextNumView tvLevel;

    public final android.widget.TextView tvContribute;

    public final android.widget.TextView tvIntegral;

    public final android.widget.TextView tvDynamic;

    public final android.widget.TextView tvGuard;

    public final android.widget.TextView tvMyLive;

    public final android.widget.TextView tvSetting;

    public final android.widget.TextView tvRealNameAuth;

    public final android.widget.TextView tvFans;

    public final android.widget.TextView tvSuperFamilyManager;

    public final android.widget.TextView tvUserIdx;

    public final android.widget.TextView tvUserName;

    public final android.widget.TextView tvUserSign;

    /**
     * userHead and ivHeadBg are both PictureViews, so a swap between them in the constructor call
     * would go unnoticed by the compiler.
     */
    public final com.evleto.live.ui.view.PictureView userHead;

    public final android.view.View viewLevel;

    public final android.view.View viewCoin;

    /**
     * Starts at 0 as an int default, so getLevel returns 0 on a new binding until a subclass
     * writes a value.
     */
    protected int level;

    /**
     * Filled only through the subclass's setClickListener. It is null by Java default, and
     * getClickListener returns it unchanged.
     */
    protected View.OnClickListener clickListener;

    /**
     * The thirty-six parameters must arrive in field order. Many share the TextView or TextNumView
     * type, so an argument out of place still compiles and stores the wrong view.
     */
    protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.AgeSexLayout sexAgeView, androidx.constraintlayout.widget.Barrier barrierHead, com.evleto.live.ui.view.BeautyView beautyView, com.evleto.live.ui.view.CircleConstraintLayout cdMeInfo, androidx.constraintlayout.widget.ConstraintLayout clFollowFans, com.evleto.live.ui.view.GridLayout flowLayout, android.view.View guideline1, android.widget.ImageView ivEdit, com.evleto.live.ui.view.PictureView ivHeadBg, com.evleto.live.ui.view.VipImageView vipImage, android.widget.FrameLayout layerId, android.widget.TextView tvFollow, com.evleto.live.ui.view.TextNumView tvCoin, android.widget.TextView tvStore, android.widget.TextView tvMedal, com.evleto.live.ui.view.TextNumView tvGame, com.evleto.live.ui.view.TextNumView tvService, android.widget.TextView tvProxy, android.widget.TextView tvMyFamily, android.widget.TextView tvBackpack, com.evleto.live.ui.view.TextNumView tvLevel, android.widget.TextView tvContribute, android.widget.TextView tvIntegral, android.widget.TextView tvDynamic, android.widget.TextView tvGuard, android.widget.TextView tvMyLive, android.widget.TextView tvSetting, android.widget.TextView tvRealNameAuth, android.widget.TextView tvFans, android.widget.TextView tvSuperFamilyManager, android.widget.TextView tvUserIdx, android.widget.TextView tvUserName, android.widget.TextView tvUserSign, com.evleto.live.ui.view.PictureView userHead, android.view.View viewLevel, android.view.View viewCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sexAgeView = sexAgeView;
        this.barrierHead = barrierHead;
        this.beautyView = beautyView;
        this.cdMeInfo = cdMeInfo;
        this.clFollowFans = clFollowFans;
        this.flowLayout = flowLayout;
        this.guideline1 = guideline1;
        this.ivEdit = ivEdit;
        this.ivHeadBg = ivHeadBg;
        this.vipImage = vipImage;
        this.layerId = layerId;
        this.tvFollow = tvFollow;
        this.tvCoin = tvCoin;
        this.tvStore = tvStore;
        this.tvMedal = tvMedal;
        this.tvGame = tvGame;
        this.tvService = tvService;
        this.tvProxy = tvProxy;
        this.tvMyFamily = tvMyFamily;
        this.tvBackpack = tvBackpack;
        this.tvLevel = tvLevel;
        this.tvContribute = tvContribute;
        this.tvIntegral = tvIntegral;
        this.tvDynamic = tvDynamic;
        this.tvGuard = tvGuard;
        this.tvMyLive = tvMyLive;
        this.tvSetting = tvSetting;
        this.tvRealNameAuth = tvRealNameAuth;
        this.tvFans = tvFans;
        this.tvSuperFamilyManager = tvSuperFamilyManager;
        this.tvUserIdx = tvUserIdx;
        this.tvUserName = tvUserName;
        this.tvUserSign = tvUserSign;
        this.userHead = userHead;
        this.viewLevel = viewLevel;
        this.viewCoin = viewCoin;
    }

    /**
     * Abstract, so the subclass decides whether a new level is stored in the level field and how
     * it reaches the views. getLevel reads only that field.
     */
    public abstract void setLevel(int level);

    public int getLevel() {
        return level;
    }

    /**
     * Abstract, so the subclass chooses which of the views receive the listener. getClickListener
     * reads back only the stored field.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
