/*
 * Holds the four views of its layout as final fields, set once by the constructor; subclasses map
 * the views and pass them in, and nothing here changes them afterwards.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a rating row: two images, a RatingBar and a tvStarCount, with no bindable variables.
 */
public abstract class RatingBaseBinding extends ViewDataBinding {

    public final ImageView ivDan;
    public final ImageView ivDanLevel;
    public final RatingBar ratingBar;
    public final TextView tvStarCount;

    /**
     * Parameter order must match the fields: ivDan, ivDanLevel, ratingBar, tvStarCount.
     */
    protected RatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDan
        , ImageView ivDanLevel
        , RatingBar ratingBar
        , TextView tvStarCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDan = ivDan;
        this.ivDanLevel = ivDanLevel;
        this.ratingBar = ratingBar;
        this.tvStarCount = tvStarCount;
    }


}
