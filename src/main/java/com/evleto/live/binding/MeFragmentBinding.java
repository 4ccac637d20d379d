package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MeFragmentBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.AgeSexLayout ageSexLayout;

    public final androidx.constraintlayout.widget.Barrier barrierHead;

    public final com.evleto.live.ui.view.BeautyView beautyView;

    public final com.evleto.live.ui.view.CircleConstraintLayout cdMeInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout clFollowFans;

    public final com.evleto.live.ui.view.GridLayout flowLayout;

    public final android.view.View guideline1;

    public final android.widget.ImageView ivAvatar;

    public final com.evleto.live.ui.view.PictureView ivHeadBg;

    public final com.evleto.live.ui.view.VipImageView vipImage;

    public final android.widget.FrameLayout layerId;

    public final android.widget.TextView tvGold;

    public final com.evleto.live.ui.view.TextNumView tvCoin;

    public final android.widget.TextView tvProfile;

    public final android.widget.TextView tvLiveNum;

    public final com.evleto.live.ui.view.TextNumView ivHead;

    public final com.evleto.live.ui.view.TextNumView ivHeadRing;

    public final android.widget.TextView view21;

    public final android.widget.TextView tvRecommend;

    public final android.widget.TextView tvGoldNum;

    public final com.evleto.live.ui.view.TextNumView tvLevel;

    public final android.widget.TextView tvId;

    public final android.widget.TextView tvMyLikes;

    public final android.widget.TextView tvLoveNum;

    public final android.widget.TextView view20;

    public final android.widget.TextView tvUserLv;

    public final android.widget.TextView view18;

    public final android.widget.TextView view19;

    public final android.widget.TextView tvFans;

    public final android.widget.TextView view22;

    public final android.widget.TextView tvUserIdx;

    public final android.widget.TextView tvUserName;

    public final android.widget.TextView tvUserSign;

    public final com.evleto.live.ui.view.PictureView guideline;

    public final android.view.View layerIdLayout;

    public final android.view.View view7;

    protected int position;

    protected View.OnClickListener clickHandler;

    protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.AgeSexLayout ageSexLayout, androidx.constraintlayout.widget.Barrier barrierHead, com.evleto.live.ui.view.BeautyView beautyView, com.evleto.live.ui.view.CircleConstraintLayout cdMeInfo, androidx.constraintlayout.widget.ConstraintLayout clFollowFans, com.evleto.live.ui.view.GridLayout flowLayout, android.view.View guideline1, android.widget.ImageView ivAvatar, com.evleto.live.ui.view.PictureView ivHeadBg, com.evleto.live.ui.view.VipImageView vipImage, android.widget.FrameLayout layerId, android.widget.TextView tvGold, com.evleto.live.ui.view.TextNumView tvCoin, android.widget.TextView tvProfile, android.widget.TextView tvLiveNum, com.evleto.live.ui.view.TextNumView ivHead, com.evleto.live.ui.view.TextNumView ivHeadRing, android.widget.TextView view21, android.widget.TextView tvRecommend, android.widget.TextView tvGoldNum, com.evleto.live.ui.view.TextNumView tvLevel, android.widget.TextView tvId, android.widget.TextView tvMyLikes, android.widget.TextView tvLoveNum, android.widget.TextView view20, android.widget.TextView tvUserLv, android.widget.TextView view18, android.widget.TextView view19, android.widget.TextView tvFans, android.widget.TextView view22, android.widget.TextView tvUserIdx, android.widget.TextView tvUserName, android.widget.TextView tvUserSign, com.evleto.live.ui.view.PictureView guideline, android.view.View layerIdLayout, android.view.View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.barrierHead = barrierHead;
        this.beautyView = beautyView;
        this.cdMeInfo = cdMeInfo;
        this.clFollowFans = clFollowFans;
        this.flowLayout = flowLayout;
        this.guideline1 = guideline1;
        this.ivAvatar = ivAvatar;
        this.ivHeadBg = ivHeadBg;
        this.vipImage = vipImage;
        this.layerId = layerId;
        this.tvGold = tvGold;
        this.tvCoin = tvCoin;
        this.tvProfile = tvProfile;
        this.tvLiveNum = tvLiveNum;
        this.ivHead = ivHead;
        this.ivHeadRing = ivHeadRing;
        this.view21 = view21;
        this.tvRecommend = tvRecommend;
        this.tvGoldNum = tvGoldNum;
        this.tvLevel = tvLevel;
        this.tvId = tvId;
        this.tvMyLikes = tvMyLikes;
        this.tvLoveNum = tvLoveNum;
        this.view20 = view20;
        this.tvUserLv = tvUserLv;
        this.view18 = view18;
        this.view19 = view19;
        this.tvFans = tvFans;
        this.view22 = view22;
        this.tvUserIdx = tvUserIdx;
        this.tvUserName = tvUserName;
        this.tvUserSign = tvUserSign;
        this.guideline = guideline;
        this.layerIdLayout = layerIdLayout;
        this.view7 = view7;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
