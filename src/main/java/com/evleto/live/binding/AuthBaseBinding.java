/*
 * Abstract base holding six final view references and a click listener for a generated binding
 * subclass. The views are fixed at construction, while the listener can change afterwards through
 * the subclass's setClickListener.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AuthBaseBinding extends ViewDataBinding {

    public final android.widget.Button btLogin;

    public final android.widget.EditText etPassword;

    public final android.widget.EditText etVerifyCode;

    public final android.widget.ImageView ivPasswordStatus;

    public final android.widget.TextView tvMobile;

    public final android.widget.TextView tvSendCode;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * The views must be passed in parameter order. The two EditTexts share a type, as do the two
     * TextViews, so a swap still compiles but binds the wrong view.
     */
    protected AuthBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btLogin,
        android.widget.EditText etPassword,
        android.widget.EditText etVerifyCode,
        android.widget.ImageView ivPasswordStatus,
        android.widget.TextView tvMobile,
        android.widget.TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.ivPasswordStatus = ivPasswordStatus;
        this.tvMobile = tvMobile;
        this.tvSendCode = tvSendCode;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    /**
     * Returns mClickListener as stored, which is null until something assigns it.
     */
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
