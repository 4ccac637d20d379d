package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginScreenBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton registerText;

    public final com.google.android.material.button.MaterialButton wechatButton;

    public final com.google.android.material.button.MaterialButton phoneButton;

    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.ImageView otherWayImage;

    public final android.widget.ImageView ivLogo;

    public final android.widget.ImageView ivOtherWay;

    public final android.widget.ImageView closeImage;

    public final android.widget.ImageView weiboImage;

    public final android.widget.ImageView qqImage;

    public final android.widget.TextView protocolText;

    public final android.widget.TextView forgetText;

    public final android.widget.TextView guestButton;

    public final android.widget.TextView tipText;

    public final android.widget.TextView tvUserAgreement;

    public final com.evleto.live.ui.view.MatchVideoView videoView;

    protected boolean showOther;

    protected View.OnClickListener clickListener;

    protected BaseLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton registerText, com.google.android.material.button.MaterialButton wechatButton, com.google.android.material.button.MaterialButton phoneButton, androidx.constraintlayout.widget.ConstraintLayout clContainer, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView otherWayImage, android.widget.ImageView ivLogo, android.widget.ImageView ivOtherWay, android.widget.ImageView closeImage, android.widget.ImageView weiboImage, android.widget.ImageView qqImage, android.widget.TextView protocolText, android.widget.TextView forgetText, android.widget.TextView guestButton, android.widget.TextView tipText, android.widget.TextView tvUserAgreement, com.evleto.live.ui.view.MatchVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerText = registerText;
        this.wechatButton = wechatButton;
        this.phoneButton = phoneButton;
        this.clContainer = clContainer;
        this.guideline = guideline;
        this.otherWayImage = otherWayImage;
        this.ivLogo = ivLogo;
        this.ivOtherWay = ivOtherWay;
        this.closeImage = closeImage;
        this.weiboImage = weiboImage;
        this.qqImage = qqImage;
        this.protocolText = protocolText;
        this.forgetText = forgetText;
        this.guestButton = guestButton;
        this.tipText = tipText;
        this.tvUserAgreement = tvUserAgreement;
        this.videoView = videoView;
    }

    public abstract void setShowOther(boolean showOther);

    public boolean getShowOther() {
        return showOther;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
