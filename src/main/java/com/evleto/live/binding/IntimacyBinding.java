/*
 * Declares the views of one intimacy list row as final fields assigned once in the constructor:
 * avatar and head pictures, a VIP image, level, user-level and age-sex layouts, and rank,
 * nickname, title and consume texts. Two variables, a row position and a ViewCallback, have their
 * getters here. Their setters are left to the subclass, which marks the binding dirty and uses
 * both values when the avatar is clicked.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.TextNumView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

/**
 * 亲密度item
 */
public abstract class IntimacyBinding extends ViewDataBinding {
    /**
     * The row index passed back to the callback; it stays 0 until setPosition is called.
     */
    protected int position;
    /**
     * Null until it is set; while it is null, the subclass ignores avatar clicks.
     */
    protected ViewCallback itemClickListener;
    public final AgeSexLayout ageSexLayout;

    public final PictureView avatarView;
    public final PictureView headPicture;
    public final VipImageView vipImage;
    public final ConstraintLayout levelLayout;
    public final TextNumView tvConsume;
    public final TextView intimacyTitleView;
    public final TextView tvNickname;
    public final TextView tvRank;
    public final UserLevelLayout userLevelLayout;
    protected IntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AgeSexLayout ageSexLayout, PictureView avatarView, PictureView headPicture, VipImageView vipImage, ConstraintLayout levelLayout, TextNumView tvConsume, TextView intimacyTitleView, TextView tvNickname, TextView tvRank, UserLevelLayout userLevelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.avatarView = avatarView;
        this.headPicture = headPicture;
        this.vipImage = vipImage;
        this.levelLayout = levelLayout;
        this.tvConsume = tvConsume;
        this.intimacyTitleView = intimacyTitleView;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.userLevelLayout = userLevelLayout;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return position;
    }

    public abstract void setItemClickListener(ViewCallback ItemClickListener);

    public ViewCallback getItemClickListener() {
        return itemClickListener;
    }
}
