/*
 * Base binding exposing an ImageView and a PictureView, plus two variables: a ViewCallback
 * listener and an int position. Each variable is set through an abstract setter in a subclass and
 * read back by its getter.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoPickerBinding extends ViewDataBinding {

    public final android.widget.ImageView ivDelete;

    public final com.evleto.live.ui.view.PictureView ivPhoto;

    protected com.app.ui.listener.ViewCallback mListener;

    /**
     * Defaults to 0 until setPosition runs.
     */
    protected int mPosition;

    protected PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivDelete,
        com.evleto.live.ui.view.PictureView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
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
