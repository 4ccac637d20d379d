package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding5 extends ViewDataBinding {

    public final android.view.View ageSexLayout;

    public final android.view.View beautyView;

    public final com.evleto.live.ui.view.PictureView headPicture;

    public final android.widget.ImageView ivRoomManager;

    public final android.widget.TextView tvFamily;

    public final android.widget.TextView tvId;

    public final android.widget.TextView tvName;

    public final android.widget.ImageView vipLevelIcon;

    protected UserInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View ageSexLayout,
        android.view.View beautyView,
        com.evleto.live.ui.view.PictureView headPicture,
        android.widget.ImageView ivRoomManager,
        android.widget.TextView tvFamily,
        android.widget.TextView tvId,
        android.widget.TextView tvName,
        android.widget.ImageView vipLevelIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.beautyView = beautyView;
        this.headPicture = headPicture;
        this.ivRoomManager = ivRoomManager;
        this.tvFamily = tvFamily;
        this.tvId = tvId;
        this.tvName = tvName;
        this.vipLevelIcon = vipLevelIcon;
    }
}
