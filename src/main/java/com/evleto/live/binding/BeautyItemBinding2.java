/*
 * An abstract base for a beauty item row binding, holding six row views and two binding variables,
 * position and itemListener. Subclasses pass in the mapped views and implement the two setters.
 * Those setters must write to the protected fields, because the getters return those fields.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;

public abstract class BeautyItemBinding2 extends ViewDataBinding {

    // views
    public final android.widget.Button useButton;
    public final com.facebook.drawee.view.SimpleDraweeView icon;
    public final android.widget.TextView inUse;
    public final android.widget.TextView beautyFrom;
    public final android.widget.TextView expiry;
    public final android.widget.TextView name;
    // variables
    protected int position;
    protected ViewCallback itemListener;

    protected BeautyItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.Button useButton, com.facebook.drawee.view.SimpleDraweeView icon, android.widget.TextView inUse,
                                 android.widget.TextView beautyFrom, android.widget.TextView expiry, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.useButton = useButton;
        this.icon = icon;
        this.inUse = inUse;
        this.beautyFrom = beautyFrom;
        this.expiry = expiry;
        this.name = name;
    }


    /**
     * Implementations store the value in position and schedule a rebind.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    /**
     * Implementations store the listener in itemListener and schedule a rebind.
     */
    public abstract void setItemListener(ViewCallback itemListener);

    public ViewCallback getItemListener() {
        return itemListener;
    }

}
