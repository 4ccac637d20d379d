/*
 * Abstract binding that keeps the nine views of a user info layout as public final fields: among
 * them a head picture, the id and name text views, a VIP icon and a level layout. A subclass
 * locates the views and passes them in constructor order.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding5 extends ViewDataBinding {

    public final com.evleto.live.ui.view.AgeSexLayout ageSexLayout;

    public final com.evleto.live.ui.view.BeautyView beautyView;

    public final com.evleto.live.ui.view.PictureView headPicture;

    public final android.widget.ImageView ivRoomManager;

    public final android.widget.TextView tvFamily;

    public final android.widget.TextView tvId;

    public final android.widget.TextView tvName;

    public final com.evleto.live.ui.view.VipImageView vipLevelIcon;

    public final com.evleto.live.ui.view.UserLevelLayout userLevelLayout;

    /**
     * Parameter order is the contract with subclasses: UserInfoViewBinding passes slots 1 to 9 of
     * its mapped array in exactly this order. Same-typed neighbours, such as the three TextViews,
     * would be swapped silently if either side changed.
     */
    protected UserInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.AgeSexLayout ageSexLayout,
        com.evleto.live.ui.view.BeautyView beautyView,
        com.evleto.live.ui.view.PictureView headPicture,
        android.widget.ImageView ivRoomManager,
        android.widget.TextView tvFamily,
        android.widget.TextView tvId,
        android.widget.TextView tvName,
        com.evleto.live.ui.view.VipImageView vipLevelIcon,
        com.evleto.live.ui.view.UserLevelLayout userLevelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.beautyView = beautyView;
        this.headPicture = headPicture;
        this.ivRoomManager = ivRoomManager;
        this.tvFamily = tvFamily;
        this.tvId = tvId;
        this.tvName = tvName;
        this.vipLevelIcon = vipLevelIcon;
        this.userLevelLayout = userLevelLayout;
    }
}
