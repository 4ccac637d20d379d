/*
 * Declares the rate text view and the two variables that a list item binding sets, a click
 * callback and a position; subclasses store both and the getters read them back.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExchangeItemBinding extends ViewDataBinding {

    public final android.widget.TextView rateText;

    protected com.app.ui.listener.ViewCallback mListener;

    /**
     * The subclass's click lambda reads this field at click time, so updating it changes what the
     * next click reports.
     */
    protected int mPosition;

    protected ExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView rateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateText = rateText;
    }

    public abstract void setListener(com.app.ui.listener.ViewCallback listener);

    public com.app.ui.listener.ViewCallback getListener() {
        return mListener;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
}
