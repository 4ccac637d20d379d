/*
 * Abstract data-binding holder for a user item layout. The constructor takes the inflated root
 * plus ten child views and keeps each in a public final field, so callers fill the views directly.
 * It declares no variables or listeners; subclasses only decide which mapped view goes into which
 * field.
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

public abstract class BaseLiveUserItemBinding extends ViewDataBinding {
    public final AgeSexLayout ageSexLayout;
    public final ConstraintLayout levelLayout;
    public final PictureView headPicture;
    public final ImageView ivHeadFg;
    public final PictureView ivLiving;
    public final VipImageView vipIcon;
    public final StarLayout starLayout;
    public final TextView tvConsume;
    public final TextView tvNickname;
    public final UserLevelLayout userLevelLayout;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding. The remaining
     * arguments must already be the matching views, since the subclass casts them out of its
     * mapped bindings array.
     */
    protected BaseLiveUserItemBinding(Object bindingComponent, View root, int localFieldCount, AgeSexLayout ageSexLayout, ConstraintLayout levelLayout, PictureView headPicture, ImageView ivHeadFg, PictureView ivLiving, VipImageView vipIcon, StarLayout starLayout, TextView tvConsume, TextView tvNickname, UserLevelLayout userLevelLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.levelLayout = levelLayout;
        this.headPicture = headPicture;
        this.ivHeadFg = ivHeadFg;
        this.ivLiving = ivLiving;
        this.vipIcon = vipIcon;
        this.starLayout = starLayout;
        this.tvConsume = tvConsume;
        this.tvNickname = tvNickname;
        this.userLevelLayout = userLevelLayout;
    }
}
