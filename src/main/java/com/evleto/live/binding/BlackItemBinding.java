/*
 * Abstract base that exposes four views of a generated binding and holds two bindable values, a
 * ViewCallback listener and an int position. Subclasses implement the setters, and the getters
 * return the stored fields.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BlackItemBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView avatarImage;

    public final android.widget.TextView idText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView tvRemove;

    /**
     * Null until assigned.
     */
    protected com.app.ui.listener.ViewCallback mListener;

    /**
     * Defaults to 0 until a subclass setter stores a value, so getPosition reads 0 before any
     * binding.
     */
    protected int mPosition;

    protected BlackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView avatarImage,
        android.widget.TextView idText,
        android.widget.TextView nameText,
        android.widget.TextView tvRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.idText = idText;
        this.nameText = nameText;
        this.tvRemove = tvRemove;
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
