/*
 * Abstract holder for a user list row: two PictureViews, an AgeSexLayout, four text views and a
 * button, plus two bound variables, the row position and a ViewCallback. The constructor only
 * stores the views. The setters are left to a subclass, which reports the position with each
 * button click. The getters read the stored fields.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;

public abstract class UserItemBinding3 extends ViewDataBinding {
    protected UserItemBinding3(Object bindingComponent, View root, int localFieldCount, AgeSexLayout ageSexLayout, PictureView headPicture, PictureView livingPicture, Button actionButton, TextView guardDayText, TextView idText, TextView intimacyText, TextView nicknameText) {
        super(bindingComponent, root, localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.headPicture = headPicture;
        this.livingPicture = livingPicture;
        this.actionButton = actionButton;
        this.guardDayText = guardDayText;
        this.idText = idText;
        this.intimacyText = intimacyText;
        this.nicknameText = nicknameText;
    }
    /**
     * Row index passed back with each click by the subclass, 0 until setPosition runs.
     */
    protected int position;

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }
    /**
     * May stay null, in which case the subclass ignores button clicks.
     */
    protected ViewCallback listener;
    public abstract void setListener(com.app.ui.listener.ViewCallback listener);

    public com.app.ui.listener.ViewCallback getListener() {
        return listener;
    }

    public final com.evleto.live.ui.view.AgeSexLayout ageSexLayout;
    public final com.evleto.live.ui.view.PictureView headPicture;
    public final com.evleto.live.ui.view.PictureView livingPicture;
    public final android.widget.Button actionButton;
    public final android.widget.TextView guardDayText;
    public final android.widget.TextView idText;
    public final android.widget.TextView intimacyText;
    public final android.widget.TextView nicknameText;
}
