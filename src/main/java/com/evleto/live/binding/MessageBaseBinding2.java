/*
 * Stores six views of a layout as final public fields: a SimpleDraweeView, a Line and four
 * TextViews. It also holds two variables, an int position and a nullable ViewCallback. Subclasses
 * provide the setters and pass the views to the constructor once, and the getters return whatever
 * those setters last stored.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.ui.view.Line;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MessageBaseBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final Line divider;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView timeText;
    // variables
    protected int position;
    @Nullable
    protected ViewCallback callback;
    // variable setters
    public abstract void setPosition(int Position);

    /**
     * Returns 0 until setPosition is first called, since an int field starts at zero.
     */
    public int getPosition() {
        return position;
    }
    public abstract void setCallback(@Nullable ViewCallback Callback);

    /**
     * Returns null until setCallback stores a callback.
     */
    public ViewCallback getCallback() {
        return callback;
    }

    /**
     * Views are stored in argument order with no checks, so callers must pass them non-null and in
     * exactly this order.
     */
    protected MessageBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView avatarImage
        , Line divider
        , TextView contentText
        , TextView nicknameText
        , TextView actionText
        , TextView timeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.contentText = contentText;
        this.nicknameText = nicknameText;
        this.actionText = actionText;
        this.timeText = timeText;
    }

}
