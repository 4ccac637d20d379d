/*
 * Base binding for a record row. It exposes nine views as public fields and holds two variables, a
 * ViewCallback and an int position, whose setters are left to a subclass. The getters just return
 * the protected fields, so they report whatever the subclass's setters last assigned.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkRecordBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView fromHeadImage;

    public final android.widget.ImageView leaveIcon;

    public final android.widget.ImageView resultIcon;

    public final android.widget.TextView toCashText;

    public final com.facebook.drawee.view.SimpleDraweeView toHeadImage;

    public final android.widget.TextView toNameText;

    public final android.widget.TextView tvFromCash;

    public final android.widget.TextView tvFromGiveUp;

    public final android.widget.TextView tvFromName;

    protected com.app.ui.listener.ViewCallback mListener;

    /**
     * Holds 0 until setPosition assigns it.
     */
    protected int mPosition;

    /**
     * Views arrive in field order, from fromHeadImage to tvFromName.
     */
    protected PkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView fromHeadImage,
        android.widget.ImageView leaveIcon,
        android.widget.ImageView resultIcon,
        android.widget.TextView toCashText,
        com.facebook.drawee.view.SimpleDraweeView toHeadImage,
        android.widget.TextView toNameText,
        android.widget.TextView tvFromCash,
        android.widget.TextView tvFromGiveUp,
        android.widget.TextView tvFromName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fromHeadImage = fromHeadImage;
        this.leaveIcon = leaveIcon;
        this.resultIcon = resultIcon;
        this.toCashText = toCashText;
        this.toHeadImage = toHeadImage;
        this.toNameText = toNameText;
        this.tvFromCash = tvFromCash;
        this.tvFromGiveUp = tvFromGiveUp;
        this.tvFromName = tvFromName;
    }

    /**
     * getListener reads mListener, so an implementation must assign that field for the value to be
     * returned.
     */
    public abstract void setListener(com.app.ui.listener.ViewCallback listener);

    public com.app.ui.listener.ViewCallback getListener() {
        return mListener;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
}
