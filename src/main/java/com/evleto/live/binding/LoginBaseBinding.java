package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {

    public final android.widget.Button verifyText;

    public final android.widget.EditText etMobile;

    public final android.widget.EditText etPassword;

    public final android.widget.EditText etVerifyCode;

    public final androidx.constraintlayout.widget.Group groupPassword;

    public final androidx.constraintlayout.widget.Group groupVerifyCode;

    public final android.widget.ImageView sendImage;

    public final android.widget.ImageView closeImage;

    public final android.view.View line1;

    public final android.view.View line2;

    public final android.view.View line3;

    public final android.widget.TextView passwordText;

    public final android.widget.TextView registerText;

    public final android.widget.TextView tvPassword;

    public final android.widget.TextView agreeText;

    public final android.widget.TextView backButton;

    public final android.widget.TextView mobileText;

    public final android.widget.TextView tvTitle;

    public final android.widget.TextView tvVerifyCode;

    protected View.OnClickListener clickListener;

    protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button verifyText, android.widget.EditText etMobile, android.widget.EditText etPassword, android.widget.EditText etVerifyCode, androidx.constraintlayout.widget.Group groupPassword, androidx.constraintlayout.widget.Group groupVerifyCode, android.widget.ImageView sendImage, android.widget.ImageView closeImage, android.view.View line1, android.view.View line2, android.view.View line3, android.widget.TextView passwordText, android.widget.TextView registerText, android.widget.TextView tvPassword, android.widget.TextView agreeText, android.widget.TextView backButton, android.widget.TextView mobileText, android.widget.TextView tvTitle, android.widget.TextView tvVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyText = verifyText;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.groupPassword = groupPassword;
        this.groupVerifyCode = groupVerifyCode;
        this.sendImage = sendImage;
        this.closeImage = closeImage;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.passwordText = passwordText;
        this.registerText = registerText;
        this.tvPassword = tvPassword;
        this.agreeText = agreeText;
        this.backButton = backButton;
        this.mobileText = mobileText;
        this.tvTitle = tvTitle;
        this.tvVerifyCode = tvVerifyCode;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
