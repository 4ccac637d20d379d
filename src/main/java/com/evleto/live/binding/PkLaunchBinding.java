/*
 * Base binding for a launch layout that exposes nine views as public fields and holds one
 * variable, a click listener. A subclass supplies the views in constructor order and implements
 * setClickListener. getClickListener returns whatever that implementation last stored in
 * mClickListener.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkLaunchBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton firstText;

    public final com.facebook.drawee.view.SimpleDraweeView avatar;

    public final com.evleto.live.ui.view.PkLevelLayout pkLevelLayout;

    public final android.widget.TextView thirdText;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvPkHonor;

    public final android.widget.TextView secondText;

    public final android.widget.TextView fourthText;

    public final android.view.View viewPkBg;

    /**
     * Stays null until a subclass's setClickListener assigns it; getClickListener returns it
     * unchanged.
     */
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Arguments arrive in the same order as the field declarations, from firstText to viewPkBg.
     */
    protected PkLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton firstText, com.facebook.drawee.view.SimpleDraweeView avatar, com.evleto.live.ui.view.PkLevelLayout pkLevelLayout, android.widget.TextView thirdText, android.widget.TextView tvNickname, android.widget.TextView tvPkHonor, android.widget.TextView secondText, android.widget.TextView fourthText, android.view.View viewPkBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.avatar = avatar;
        this.pkLevelLayout = pkLevelLayout;
        this.thirdText = thirdText;
        this.tvNickname = tvNickname;
        this.tvPkHonor = tvPkHonor;
        this.secondText = secondText;
        this.fourthText = fourthText;
        this.viewPkBg = viewPkBg;
    }

    /**
     * getClickListener reads mClickListener, so an implementation has to assign that field for the
     * new value to be readable.
     */
    public abstract void setClickListener(android.view.View.OnClickListener mClickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
