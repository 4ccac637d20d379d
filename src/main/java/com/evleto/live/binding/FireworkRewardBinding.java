/*
 * Abstract holder for a reward row: one image view loaded through a drawee view and two text
 * views. The constructor stores views a subclass has already found.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FireworkRewardBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView photoView;

    public final android.widget.TextView tvCash;

    public final android.widget.TextView tvNickname;

    protected FireworkRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView photoView,
        android.widget.TextView tvCash,
        android.widget.TextView tvNickname) {
        // The observed-field count goes to ViewDataBinding first; only then are the views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.tvCash = tvCash;
        this.tvNickname = tvNickname;
    }
}
