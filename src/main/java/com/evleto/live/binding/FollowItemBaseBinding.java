/*
 * Abstract base for a follow list row: a button, an avatar drawee view and a name text. It keeps a
 * click callback and a position, which subclass setters must store for the getters to return them.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FollowItemBaseBinding extends ViewDataBinding {

    public final android.widget.Button followButton;

    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;

    public final android.widget.TextView nameText;

    /**
     * 0 until a subclass's setPosition stores an index.
     */
    protected int mPosition;

    protected com.app.ui.listener.ViewCallback mListener;

    /**
     * The parameter names differ from the fields: button is stored as followButton and tvName as
     * nameText.
     */
    protected FollowItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button, com.facebook.drawee.view.SimpleDraweeView avatarImage, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = button;
        this.avatarImage = avatarImage;
        this.nameText = tvName;
    }

    public abstract void setPosition(int mPosition);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Implementations are expected to write mListener, since getListener reads only that field.
     */
    public abstract void setListener(com.app.ui.listener.ViewCallback mListener);

    public com.app.ui.listener.ViewCallback getListener() {
        return mListener;
    }
}
