/*
 * Abstract binding base for a tip layout. It exposes one text view as tvContent and a click
 * listener that subclasses store in mOnClickListener and apply on rebind.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicTipBinding extends ViewDataBinding {

    public final android.widget.TextView tvContent;

    protected android.view.View.OnClickListener mOnClickListener;

    protected DynamicTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * The getter below only returns the stored field.
     */
    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
