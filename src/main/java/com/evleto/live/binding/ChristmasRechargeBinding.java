/*
 * Declares the four TextViews of the Christmas recharge layout and the mOnClickListener slot.
 * Subclasses supply the views and decide which views receive the listener when they rebind.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChristmasRechargeBinding extends ViewDataBinding {

    public final android.widget.TextView tvRedAmount;

    public final android.widget.TextView tvRedAmount1;

    public final android.widget.TextView tvRedAmountReturn;

    public final android.widget.TextView tvWx;

    /**
     * Null until a subclass setter stores a listener; getOnClickListener returns the last one
     * stored without affecting any view.
     */
    protected android.view.View.OnClickListener mOnClickListener;

    protected ChristmasRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvRedAmount,
        android.widget.TextView tvRedAmount1,
        android.widget.TextView tvRedAmountReturn,
        android.widget.TextView tvWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRedAmount = tvRedAmount;
        this.tvRedAmount1 = tvRedAmount1;
        this.tvRedAmountReturn = tvRedAmountReturn;
        this.tvWx = tvWx;
    }

    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
