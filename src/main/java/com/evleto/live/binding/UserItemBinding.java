/*
 * Abstract binding for a user list item: a head picture and two text views, plus two layout
 * variables, a position and a ViewCallback listener. The getters read the protected fields
 * directly, while the abstract setters leave it to the subclass how a new value is stored and
 * bound.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserItemBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView ivHead;

    public final android.widget.TextView textView;

    public final android.widget.TextView tvName;

    protected int mPosition;

    protected com.app.ui.listener.ViewCallback mListener;

    protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.PictureView ivHead, android.widget.TextView textView, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.textView = textView;
        this.tvName = tvName;
    }

    public abstract void setPosition(int mPosition);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setListener(com.app.ui.listener.ViewCallback mListener);

    public com.app.ui.listener.ViewCallback getListener() {
        return mListener;
    }
}
