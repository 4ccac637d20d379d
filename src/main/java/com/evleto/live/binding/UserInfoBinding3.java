/*
 * Declares the views of a user info row as final fields assigned once in the constructor, with no
 * binding variables: an avatar picture, a head foreground image, a VIP image, level, age-sex and
 * user-level layouts, and rank, nickname and consume texts. The subclass supplies each view from
 * the slot where mapBindings found it.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

public abstract class UserInfoBinding3 extends ViewDataBinding {
    public final AgeSexLayout ageSexLayout;

    public final PictureView avatarView;
    public final ImageView ivHeadFg;
    public final VipImageView vipImage;
    public final ConstraintLayout levelLayout;
    /**
     * Typed as a plain TextView, whereas IntimacyBinding and IntimacyHeaderBinding type their
     * tvConsume as TextNumView, so code written against those types can't use this field
     * unchanged.
     */
    public final TextView tvConsume;
    public final TextView tvNickname;
    public final TextView tvRank;
    public final UserLevelLayout userLevelLayout;

    protected UserInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AgeSexLayout ageSexLayout, PictureView avatarView, ImageView ivHeadFg, VipImageView vipImage,
            ConstraintLayout levelLayout, TextView tvConsume, TextView tvNickname, TextView tvRank, UserLevelLayout userLevelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.avatarView = avatarView;
        this.ivHeadFg = ivHeadFg;
        this.vipImage = vipImage;
        this.levelLayout = levelLayout;
        this.tvConsume = tvConsume;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.userLevelLayout = userLevelLayout;
    }
}
