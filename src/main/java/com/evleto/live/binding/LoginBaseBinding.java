package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for nineteen views: a Button, three EditTexts, two ConstraintLayout
 * Groups, two ImageViews, three plain Views and eight TextViews. It also has one click-listener
 * variable. The constructor stores each view in parameter order, and a concrete subclass must
 * implement setClickListener, which decides where the listener goes.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

    public final android.widget.Button btLogin;

    public final android.widget.EditText etMobile;

    public final android.widget.EditText etPassword;

    public final android.widget.EditText etVerifyCode;

    /**
     * A Group is a ConstraintLayout helper, so setting its visibility changes every view it
     * references at once. The layout defines which views those are, not this class.
     */
    public final androidx.constraintlayout.widget.Group groupPassword;

    public final androidx.constraintlayout.widget.Group groupVerifyCode;

    public final android.widget.ImageView ivBack;

    public final android.widget.ImageView ivPasswordStatus;

    public final android.view.View line1;

    public final android.view.View line2;

    public final android.view.View line3;

    public final android.widget.TextView tvPasswordLogin;

    public final android.widget.TextView tvRegister;

    public final android.widget.TextView tvPasswordLabel;

    public final android.widget.TextView tvSendCode;

    public final android.widget.TextView tvCountryCode;

    public final android.widget.TextView tvForgot;

    public final android.widget.TextView tvTitle;

    public final android.widget.TextView tvVerifyCode;

    /**
     * Filled only through the subclass's setClickListener. It is null by Java default, and
     * getClickListener returns it unchanged.
     */
    protected View.OnClickListener clickListener;

    /**
     * The nineteen parameters follow the field order. The three EditTexts and eight TextViews
     * share types, so an argument out of place still compiles and stores the wrong view.
     */
    protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btLogin, android.widget.EditText etMobile, android.widget.EditText etPassword, android.widget.EditText etVerifyCode, androidx.constraintlayout.widget.Group groupPassword, androidx.constraintlayout.widget.Group groupVerifyCode, android.widget.ImageView ivBack, android.widget.ImageView ivPasswordStatus, android.view.View line1, android.view.View line2, android.view.View line3, android.widget.TextView tvPasswordLogin, android.widget.TextView tvRegister, android.widget.TextView tvPasswordLabel, android.widget.TextView tvSendCode, android.widget.TextView tvCountryCode, android.widget.TextView tvForgot, android.widget.TextView tvTitle, android.widget.TextView tvVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.groupPassword = groupPassword;
        this.groupVerifyCode = groupVerifyCode;
        this.ivBack = ivBack;
        this.ivPasswordStatus = ivPasswordStatus;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvRegister = tvRegister;
        this.tvPasswordLabel = tvPasswordLabel;
        this.tvSendCode = tvSendCode;
        this.tvCountryCode = tvCountryCode;
        this.tvForgot = tvForgot;
        this.tvTitle = tvTitle;
        this.tvVerifyCode = tvVerifyCode;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
