package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {

    public final android.widget.TextView aboutView;

    public final android.widget.TextView privacyView;

    public final androidx.constraintlayout.widget.ConstraintLayout cacheView;

    public final android.widget.TextView nicknameView;

    public final android.widget.ImageView editNicknameArrow;

    public final android.widget.TextView versionView;

    public final android.widget.TextView youngModeView;

    public final androidx.appcompat.widget.SwitchCompat notifyLive;

    public final android.widget.RelativeLayout blacklistView;

    public final android.widget.RelativeLayout accountView;

    public final android.widget.RelativeLayout logoutView;

    public final android.widget.RelativeLayout feedbackView;

    public final androidx.appcompat.widget.SwitchCompat scEffect;

    public final androidx.appcompat.widget.SwitchCompat scVibration;

    public final androidx.appcompat.widget.SwitchCompat scVoice;

    public final android.widget.TextView backView;

    public final android.widget.TextView avatarView;

    public final android.widget.TextView tvYoungMode;

    public final android.widget.TextView tvYoungModeStatus;

    public final android.widget.TextView shareView;

    protected View.OnClickListener clickHandler;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView aboutView, android.widget.TextView privacyView, androidx.constraintlayout.widget.ConstraintLayout cacheView, android.widget.TextView nicknameView, android.widget.ImageView editNicknameArrow, android.widget.TextView versionView, android.widget.TextView youngModeView, androidx.appcompat.widget.SwitchCompat notifyLive, android.widget.RelativeLayout blacklistView, android.widget.RelativeLayout accountView, android.widget.RelativeLayout logoutView, android.widget.RelativeLayout feedbackView, androidx.appcompat.widget.SwitchCompat scEffect, androidx.appcompat.widget.SwitchCompat scVibration, androidx.appcompat.widget.SwitchCompat scVoice, android.widget.TextView backView, android.widget.TextView avatarView, android.widget.TextView tvYoungMode, android.widget.TextView tvYoungModeStatus, android.widget.TextView shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutView = aboutView;
        this.privacyView = privacyView;
        this.cacheView = cacheView;
        this.nicknameView = nicknameView;
        this.editNicknameArrow = editNicknameArrow;
        this.versionView = versionView;
        this.youngModeView = youngModeView;
        this.notifyLive = notifyLive;
        this.blacklistView = blacklistView;
        this.accountView = accountView;
        this.logoutView = logoutView;
        this.feedbackView = feedbackView;
        this.scEffect = scEffect;
        this.scVibration = scVibration;
        this.scVoice = scVoice;
        this.backView = backView;
        this.avatarView = avatarView;
        this.tvYoungMode = tvYoungMode;
        this.tvYoungModeStatus = tvYoungModeStatus;
        this.shareView = shareView;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
