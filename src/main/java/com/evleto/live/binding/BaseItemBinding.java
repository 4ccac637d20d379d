/*
 * Holds a list row's button, avatar and name views plus two bound values, the row position and a
 * ViewCallback listener. ItemBinding implements the setters, and its button click passes the
 * current position to whatever listener is stored at click time.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView nameView;
    // variables
    protected int position;
    /**
     * Null until setListener runs. In ItemBinding a click that finds no listener does nothing.
     */
    @Nullable
    protected ViewCallback listener;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , SimpleDraweeView avatarView
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    /**
     * Set the value of {@code position}
     */
    public abstract void setPosition(int position);

    /**
     * Defaults to 0 until setPosition is called.
     */
    public int getPosition() {
        return position;
    }
    /**
     * Set the value of {@code listener}
     */
    public abstract void setListener(@Nullable ViewCallback listener);

    public ViewCallback getListener() {
        return listener;
    }

}
