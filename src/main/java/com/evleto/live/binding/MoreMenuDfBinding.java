package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MoreMenuDfBinding extends ViewDataBinding {

    public final android.widget.TextView rateText;

    public final android.widget.TextView privacyText;

    public final android.widget.TextView shareText;

    public final android.widget.TextView aboutText;

    public final android.widget.TextView feedbackText;

    public final android.widget.TextView settingText;

    public final android.widget.TextView updateText;

    public final android.widget.TextView logoutText;

    public final android.widget.TextView cacheText;

    public final android.widget.TextView accountText;

    protected View.OnClickListener clickListener;

    protected MoreMenuDfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rateText, android.widget.TextView privacyText, android.widget.TextView shareText, android.widget.TextView aboutText, android.widget.TextView feedbackText, android.widget.TextView settingText, android.widget.TextView updateText, android.widget.TextView logoutText, android.widget.TextView cacheText, android.widget.TextView accountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateText = rateText;
        this.privacyText = privacyText;
        this.shareText = shareText;
        this.aboutText = aboutText;
        this.feedbackText = feedbackText;
        this.settingText = settingText;
        this.updateText = updateText;
        this.logoutText = logoutText;
        this.cacheText = cacheText;
        this.accountText = accountText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
