/*
 * Base binding exposing two EditTexts and two TextViews as public final fields, with a protected
 * click listener slot filled by the abstract setOnClickListener. Unlike the sibling bases it has
 * no getter, so only subclasses read the listener.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneBindBinding extends ViewDataBinding {

    public final android.widget.EditText etMobile;

    public final android.widget.EditText etVerityCode;

    public final android.widget.TextView tvBind;

    public final android.widget.TextView tvSendCode;

    /**
     * Written by the subclass setter and read there when bindings run.
     */
    protected View.OnClickListener onClickListener;

    protected PhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etMobile,
        android.widget.EditText etVerityCode,
        android.widget.TextView tvBind,
        android.widget.TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etVerityCode = etVerityCode;
        this.tvBind = tvBind;
        this.tvSendCode = tvSendCode;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
