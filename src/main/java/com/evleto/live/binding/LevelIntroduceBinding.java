package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for a layout with seven views: a ConstraintLayout Group, two
 * ImageViews and four TextViews. It also has one click-listener variable. The constructor stores
 * each view in parameter order, and a concrete subclass must supply the listener setter.
 */
public abstract class LevelIntroduceBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Group groupPreview;

    public final android.widget.ImageView ivCover;

    public final android.widget.ImageView ivLevel;

    public final android.widget.TextView tvPlay;

    public final android.widget.TextView tvFollow;

    public final android.widget.TextView tvShare;

    public final android.widget.TextView tvPraise;

    protected android.view.View.OnClickListener clickListener;

    protected LevelIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupPreview, android.widget.ImageView ivCover, android.widget.ImageView ivLevel, android.widget.TextView tvPlay, android.widget.TextView tvFollow, android.widget.TextView tvShare, android.widget.TextView tvPraise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupPreview = groupPreview;
        this.ivCover = ivCover;
        this.ivLevel = ivLevel;
        this.tvPlay = tvPlay;
        this.tvFollow = tvFollow;
        this.tvShare = tvShare;
        this.tvPraise = tvPraise;
    }

    /**
     * The setter is abstract, so the subclass decides how to store the value in clickListener and
     * which views receive it. getClickListener only returns that field, which is null by Java
     * default until it is assigned.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
