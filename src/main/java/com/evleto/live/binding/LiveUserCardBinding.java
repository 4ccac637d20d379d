package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for seven views: an AgeSexLayout, an ImageView, two PictureViews, a
 * plain View and two TextViews. It declares no binding variables. LiveUserCardBindingImpl maps the
 * views and passes them in through the constructor.
 */
public abstract class LiveUserCardBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.AgeSexLayout ageSexLayout;

    public final android.widget.ImageView ivFamilyLogo;

    public final com.evleto.live.ui.view.PictureView ivLiving;

    public final android.view.View nameLayout;

    public final android.widget.TextView tvNickname;

    public final com.evleto.live.ui.view.PictureView userHeadView;

    public final android.widget.TextView userSign;

    /**
     * The parameter order matches slots 1 to 7 of sViewsWithIds in LiveUserCardBindingImpl, so
     * reordering here requires the same change to that table and its casts.
     */
    protected LiveUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.AgeSexLayout ageSexLayout,
        android.widget.ImageView ivFamilyLogo,
        com.evleto.live.ui.view.PictureView ivLiving,
        android.view.View nameLayout,
        android.widget.TextView tvNickname,
        com.evleto.live.ui.view.PictureView userHeadView,
        android.widget.TextView userSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.ivFamilyLogo = ivFamilyLogo;
        this.ivLiving = ivLiving;
        this.nameLayout = nameLayout;
        this.tvNickname = tvNickname;
        this.userHeadView = userHeadView;
        this.userSign = userSign;
    }
}
