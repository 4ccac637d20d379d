/*
 * Declares the twenty views of a settings screen: text rows, clickable RelativeLayout rows, a
 * ConstraintLayout row, an arrow image and four SwitchCompat toggles. It also holds a click
 * listener whose setter each subclass supplies. A subclass constructor passes every view in one
 * call, and the final fields keep those references fixed.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {

    public final android.widget.TextView aboutView;

    public final android.widget.TextView privacyView;

    /**
     * A ConstraintLayout rather than a TextView, so a caller reaches any text inside it through
     * this container.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cacheView;

    public final android.widget.TextView phoneLoginView;

    public final android.widget.ImageView editNicknameArrow;

    public final android.widget.TextView versionView;

    public final android.widget.TextView youngModeView;

    /**
     * The four SwitchCompat fields are toggles. A caller reads or sets their checked state
     * directly, since nothing here binds them to data.
     */
    public final androidx.appcompat.widget.SwitchCompat switchNotifyLive;

    public final android.widget.RelativeLayout blacklistView;

    public final android.widget.RelativeLayout accountView;

    public final android.widget.RelativeLayout logoutView;

    public final android.widget.RelativeLayout feedbackView;

    public final androidx.appcompat.widget.SwitchCompat switchEffect;

    public final androidx.appcompat.widget.SwitchCompat switchVibration;

    public final androidx.appcompat.widget.SwitchCompat switchVoice;

    public final android.widget.TextView backView;

    public final android.widget.TextView avatarView;

    public final android.widget.TextView tvYoungMode;

    public final android.widget.TextView tvYoungModeStatus;

    public final android.widget.TextView oppoChannelView;

    /**
     * Set by the subclass's setClickListener and returned unchanged by getClickListener; it is
     * null until set.
     */
    protected View.OnClickListener clickListener;

    /**
     * Parameters are assigned in declaration order. A subclass must pass the views in exactly this
     * sequence, because several neighbouring parameters share a type and a swap would still
     * compile.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView aboutView, android.widget.TextView privacyView, androidx.constraintlayout.widget.ConstraintLayout cacheView, android.widget.TextView phoneLoginView, android.widget.ImageView editNicknameArrow, android.widget.TextView versionView, android.widget.TextView youngModeView, androidx.appcompat.widget.SwitchCompat switchNotifyLive, android.widget.RelativeLayout blacklistView, android.widget.RelativeLayout accountView, android.widget.RelativeLayout logoutView, android.widget.RelativeLayout feedbackView, androidx.appcompat.widget.SwitchCompat switchEffect, androidx.appcompat.widget.SwitchCompat switchVibration, androidx.appcompat.widget.SwitchCompat switchVoice, android.widget.TextView backView, android.widget.TextView avatarView, android.widget.TextView tvYoungMode, android.widget.TextView tvYoungModeStatus, android.widget.TextView oppoChannelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutView = aboutView;
        this.privacyView = privacyView;
        this.cacheView = cacheView;
        this.phoneLoginView = phoneLoginView;
        this.editNicknameArrow = editNicknameArrow;
        this.versionView = versionView;
        this.youngModeView = youngModeView;
        this.switchNotifyLive = switchNotifyLive;
        this.blacklistView = blacklistView;
        this.accountView = accountView;
        this.logoutView = logoutView;
        this.feedbackView = feedbackView;
        this.switchEffect = switchEffect;
        this.switchVibration = switchVibration;
        this.switchVoice = switchVoice;
        this.backView = backView;
        this.avatarView = avatarView;
        this.tvYoungMode = tvYoungMode;
        this.tvYoungModeStatus = tvYoungModeStatus;
        this.oppoChannelView = oppoChannelView;
    }

    /**
     * Each implementation decides which of the views above receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Returns the last listener stored by a subclass, or null if none was set.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
