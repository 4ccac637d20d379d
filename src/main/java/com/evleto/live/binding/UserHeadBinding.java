/*
 * Abstract binding that keeps a user head layout's four views, ivGuard, ivHeadBg, vipHead and
 * userHead, as public final fields; UserHeadViewBinding casts them from slots 1 to 4 of its mapped
 * array and passes them in this order.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserHeadBinding extends ViewDataBinding {

    public final android.widget.ImageView ivGuard;

    public final com.evleto.live.ui.view.PictureView ivHeadBg;

    public final com.evleto.live.ui.view.VipImageView vipHead;

    public final com.evleto.live.ui.view.PictureView userHead;

    protected UserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivGuard,
        com.evleto.live.ui.view.PictureView ivHeadBg,
        com.evleto.live.ui.view.VipImageView vipHead,
        com.evleto.live.ui.view.PictureView userHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuard = ivGuard;
        this.ivHeadBg = ivHeadBg;
        this.vipHead = vipHead;
        this.userHead = userHead;
    }
}
