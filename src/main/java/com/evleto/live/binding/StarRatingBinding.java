/*
 * Declares five image views, one tree image and four star images, stored once by the subclass
 * constructor.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StarRatingBinding extends ViewDataBinding {

    public final android.widget.ImageView ivSellTree;

    public final android.widget.ImageView ivStar1;

    public final android.widget.ImageView ivStar2;

    public final android.widget.ImageView ivStar3;

    public final android.widget.ImageView ivStar4;

    /**
     * Stores each image as passed. A subclass must supply them in this order, because all five
     * share a type and a swap would still compile.
     */
    protected StarRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivSellTree,
        android.widget.ImageView ivStar1,
        android.widget.ImageView ivStar2,
        android.widget.ImageView ivStar3,
        android.widget.ImageView ivStar4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSellTree = ivSellTree;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
    }
}
