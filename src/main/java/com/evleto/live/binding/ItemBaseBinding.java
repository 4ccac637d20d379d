/*
 * Base binding for list rows that hold an action button, an avatar image and two text views, all
 * fixed at construction. Subclasses implement the two abstract setters, which store into the
 * protected itemListener and position fields that the getters read back.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final SimpleDraweeView avatar;
    public final TextView idText;
    public final TextView nameText;
    /**
     * Written by subclass setItemListener, and position by setPosition; until those run they stay
     * at null and 0.
     */
    protected ViewCallback itemListener;
    protected int position;

    public abstract void setItemListener(ViewCallback listener);

    public ViewCallback getItemListener() {
        return itemListener;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, SimpleDraweeView avatar, TextView idText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.idText = idText;
        this.nameText = nameText;
    }
}
