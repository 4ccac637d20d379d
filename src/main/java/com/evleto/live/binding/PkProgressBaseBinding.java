/*
 * Abstract base for a two-sided progress layout. It holds the eleven views a subclass maps
 * (guideline, left and right PictureView, head layout, two PkLevelLayout, PkProgressBar and four
 * TextView) plus two bindable values, an int position and a ViewCallback listener. Subclasses
 * implement setPosition and setListener to store into mPosition and mListener; the getters just
 * read those fields, so getPosition returns 0 and getListener null until set.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkProgressBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;
    public final com.evleto.live.ui.view.PictureView pictureLeft;
    public final com.evleto.live.ui.view.PictureView pictureRight;
    public final android.widget.LinearLayout headLayout;
    public final com.evleto.live.ui.view.PkLevelLayout pkFromLevel;
    public final com.evleto.live.ui.view.PkLevelLayout pkToLevel;
    public final com.evleto.live.ui.view.PkProgressBar progressBar;
    public final android.widget.TextView tvFromName;
    public final android.widget.TextView tvLeftValue;
    public final android.widget.TextView tvRightValue;
    public final android.widget.TextView toName;

    /**
     * Read by the subclass at click time and passed to the listener along with the clicked view.
     */
    protected int mPosition;
    protected com.app.ui.listener.ViewCallback mListener;

    protected PkProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , com.evleto.live.ui.view.PictureView pictureLeft
        , com.evleto.live.ui.view.PictureView pictureRight
        , android.widget.LinearLayout headLayout
        , com.evleto.live.ui.view.PkLevelLayout pkFromLevel
        , com.evleto.live.ui.view.PkLevelLayout pkToLevel
        , com.evleto.live.ui.view.PkProgressBar progressBar
        , android.widget.TextView tvFromName
        , android.widget.TextView tvLeftValue
        , android.widget.TextView tvRightValue
        , android.widget.TextView toName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.pictureLeft = pictureLeft;
        this.pictureRight = pictureRight;
        this.headLayout = headLayout;
        this.pkFromLevel = pkFromLevel;
        this.pkToLevel = pkToLevel;
        this.progressBar = progressBar;
        this.tvFromName = tvFromName;
        this.tvLeftValue = tvLeftValue;
        this.tvRightValue = tvRightValue;
        this.toName = toName;
    }
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
    /**
     * mListener defaults to null; the shown subclass checks for null before calling it.
     */
    public abstract void setListener(com.app.ui.listener.ViewCallback Listener);

    public com.app.ui.listener.ViewCallback getListener() {
        return mListener;
    }

}
