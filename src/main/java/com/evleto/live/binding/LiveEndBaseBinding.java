package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for a layout with eight views: a Button, a LinearLayout, a
 * SimpleDraweeView from the Fresco library and five TextViews. It also has one click-listener
 * variable. The constructor stores each view in parameter order, and a concrete subclass must
 * implement setClickListener.
 */
public abstract class LiveEndBaseBinding extends ViewDataBinding {

    public final android.widget.Button actionText;

    public final android.widget.LinearLayout countdownLayout;

    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

    public final android.widget.TextView tvEndLive;

    public final android.widget.TextView tvFollow;

    public final android.widget.TextView tvId;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvCountdown;

    /**
     * Filled by the subclass's setClickListener. getClickListener returns it unchanged, and it is
     * null by Java default before any assignment.
     */
    protected android.view.View.OnClickListener clickListener;

    protected LiveEndBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionText, android.widget.LinearLayout countdownLayout, com.facebook.drawee.view.SimpleDraweeView ivAvatar, android.widget.TextView tvEndLive, android.widget.TextView tvFollow, android.widget.TextView tvId, android.widget.TextView tvNickname, android.widget.TextView tvCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.countdownLayout = countdownLayout;
        this.ivAvatar = ivAvatar;
        this.tvEndLive = tvEndLive;
        this.tvFollow = tvFollow;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
        this.tvCountdown = tvCountdown;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
