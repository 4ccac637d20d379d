/*
 * Abstract base that exposes seventeen views of a generated binding as final fields. It carries
 * two bindable values, a boolean and a click listener, whose setters subclasses implement. The
 * getters return the protected fields as stored, so they reflect a setter's value only if the
 * subclass writes it there; before that they read false and null.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginScreenBinding extends ViewDataBinding {

    /**
     * Typed as a MaterialButton despite the tv prefix, so MaterialButton methods apply to it.
     */
    public final com.google.android.material.button.MaterialButton tvOtherPhone;

    public final com.google.android.material.button.MaterialButton btOneKeyLogin;

    public final com.google.android.material.button.MaterialButton btPhoneLogin;

    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.ImageView ivPhone;

    public final android.widget.ImageView ivLogo;

    public final android.widget.ImageView ivOtherWay;

    public final android.widget.ImageView ivCheck;

    public final android.widget.ImageView ivWx;

    public final android.widget.ImageView ivQq;

    public final android.widget.TextView tvOperatorAuth;

    public final android.widget.TextView tvOperatorPolicy;

    /**
     * A plain TextView despite the bt prefix, so MaterialButton methods are not available on it.
     */
    public final android.widget.TextView btWxLogin;

    public final android.widget.TextView tvSecurityPhone;

    public final android.widget.TextView tvUserAgreement;

    public final com.evleto.live.ui.view.MatchVideoView videoView;

    /**
     * Defaults to false, so getHasSecurityPhone reads false until a value is stored here.
     */
    protected boolean hasSecurityPhone;

    protected View.OnClickListener clickListener;

    /**
     * The three MaterialButtons and the six ImageViews are each passed in a fixed order. A swap
     * among same-typed arguments compiles but mismatches fields and views.
     */
    protected BaseLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton tvOtherPhone, com.google.android.material.button.MaterialButton btOneKeyLogin, com.google.android.material.button.MaterialButton btPhoneLogin, androidx.constraintlayout.widget.ConstraintLayout clContainer, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView ivPhone, android.widget.ImageView ivLogo, android.widget.ImageView ivOtherWay, android.widget.ImageView ivCheck, android.widget.ImageView ivWx, android.widget.ImageView ivQq, android.widget.TextView tvOperatorAuth, android.widget.TextView tvOperatorPolicy, android.widget.TextView btWxLogin, android.widget.TextView tvSecurityPhone, android.widget.TextView tvUserAgreement, com.evleto.live.ui.view.MatchVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOtherPhone = tvOtherPhone;
        this.btOneKeyLogin = btOneKeyLogin;
        this.btPhoneLogin = btPhoneLogin;
        this.clContainer = clContainer;
        this.guideline = guideline;
        this.ivPhone = ivPhone;
        this.ivLogo = ivLogo;
        this.ivOtherWay = ivOtherWay;
        this.ivCheck = ivCheck;
        this.ivWx = ivWx;
        this.ivQq = ivQq;
        this.tvOperatorAuth = tvOperatorAuth;
        this.tvOperatorPolicy = tvOperatorPolicy;
        this.btWxLogin = btWxLogin;
        this.tvSecurityPhone = tvSecurityPhone;
        this.tvUserAgreement = tvUserAgreement;
        this.videoView = videoView;
    }

    /**
     * The parameter is a primitive, so a binding variable for it cannot carry null.
     */
    public abstract void setHasSecurityPhone(boolean hasSecurityPhone);

    public boolean getHasSecurityPhone() {
        return hasSecurityPhone;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Returns the stored listener, which is null before any assignment.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
