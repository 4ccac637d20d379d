/*
 * Abstract base for one farm message list item: it holds three text views plus a click callback
 * and an item position. Subclasses supply the setters, and the getters here only return what those
 * setters have stored in mListener and mPosition.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FarmMessageBinding extends ViewDataBinding {

    public final android.widget.TextView tvContent;

    public final android.widget.TextView tvGoTaFarm;

    public final android.widget.TextView tvTime;

    /**
     * Null until a subclass's setListener stores a callback; getListener returns it unchanged.
     */
    protected com.app.ui.listener.ViewCallback mListener;

    /**
     * Holds 0 until setPosition stores a real index.
     */
    protected int mPosition;

    protected FarmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvContent,
        android.widget.TextView tvGoTaFarm,
        android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvGoTaFarm = tvGoTaFarm;
        this.tvTime = tvTime;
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
