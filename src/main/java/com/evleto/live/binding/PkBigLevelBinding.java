/*
 * Base binding exposing two ImageViews, a RatingBar and a TextView as public final fields, set
 * once by the constructor. It declares no variables or listeners.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkBigLevelBinding extends ViewDataBinding {

    public final android.widget.ImageView ivDan;

    public final android.widget.ImageView ivDanLevel;

    public final android.widget.RatingBar ratingBar;

    public final android.widget.TextView tvStarCount;

    protected PkBigLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivDan,
        android.widget.ImageView ivDanLevel,
        android.widget.RatingBar ratingBar,
        android.widget.TextView tvStarCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDan = ivDan;
        this.ivDanLevel = ivDanLevel;
        this.ratingBar = ratingBar;
        this.tvStarCount = tvStarCount;
    }
}
