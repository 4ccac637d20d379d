/*
 * Abstract data-binding holder for a user item that has the same views as the user item holder,
 * plus tvRank and a rootLayout container. Every field is public and final and is set once in the
 * constructor, so callers bind data by writing to the views directly rather than through binding
 * variables.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

public abstract class BaseRankItemBinding extends ViewDataBinding {
    public final AgeSexLayout ageSexLayout;
    public final PictureView headPicture;
    public final ImageView ivHeadFg;
    public final PictureView ivLiving;
    public final VipImageView vipIcon;
    /**
     * Despite its name, RankItemBinding fills this from its ll_level slot and keeps the real root
     * in its own field.
     */
    public final ConstraintLayout rootLayout;
    public final StarLayout starLayout;
    public final TextView tvConsume;
    public final TextView tvNickname;
    public final TextView tvRank;
    public final UserLevelLayout userLevelLayout;

    protected BaseRankItemBinding(Object bindingComponent, View root, int localFieldCount, AgeSexLayout ageSexLayout, PictureView headPicture, ImageView ivHeadFg, PictureView ivLiving, VipImageView vipIcon, ConstraintLayout rootLayout, StarLayout starLayout, TextView tvConsume, TextView tvNickname, TextView tvRank, UserLevelLayout userLevelLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.headPicture = headPicture;
        this.ivHeadFg = ivHeadFg;
        this.ivLiving = ivLiving;
        this.vipIcon = vipIcon;
        this.rootLayout = rootLayout;
        this.starLayout = starLayout;
        this.tvConsume = tvConsume;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.userLevelLayout = userLevelLayout;
    }
}
