/*
 * Abstract base for a user card item binding that exposes the card's views as public final fields.
 * It holds two variables: the item position and a ViewCallback click handler. Subclasses implement
 * setPosition and setClickHandler so each can record a dirty bit and request a rebind, while the
 * getters here read the stored fields.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;

public abstract class UserCardBinding3 extends ViewDataBinding {

    public final AgeSexLayout ageSexLayout;
    public final Barrier barrier;
    public final ConstraintLayout rootLayout;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final PictureView photo1;
    public final ImageView ivLike;
    public final PictureView ivLikeAnim;
    public final ImageView avatarIcon;
    public final PictureView photo3;
    public final PictureView photo4;
    public final PictureView photo5;
    public final PictureView photo6;
    public final PictureView photo7;
    public final PictureView photo8;
    public final StarLayout starLayout;
    public final TextView tvContent;
    public final TextView tvLikeCount;
    public final TextView tvNickname;
    public final TextView tvTime;

    /**
     * Subclass setters write these fields. In UserCardItemBinding a click reports the value stored
     * at that moment, not the one from the last rebind.
     */
    protected int position;
    protected ViewCallback clickHandler;

    /**
     * Receives each view already cast by the subclass from its mapBindings slots and stores every
     * reference exactly as given, with no null checks.
     */
    protected UserCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, AgeSexLayout ageSexLayout, Barrier barrier, ConstraintLayout rootLayout,
                               Guideline guideline1, Guideline guideline2, PictureView photo1, ImageView ivLike, PictureView ivLikeAnim, ImageView avatarIcon,
                               PictureView photo3, PictureView photo4, PictureView photo5, PictureView photo6, PictureView photo7, PictureView photo8,
                               StarLayout starLayout, TextView tvContent, TextView tvLikeCount, TextView tvNickname, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.photo1 = photo1;
        this.ivLike = ivLike;
        this.ivLikeAnim = ivLikeAnim;
        this.avatarIcon = avatarIcon;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.photo5 = photo5;
        this.photo6 = photo6;
        this.photo7 = photo7;
        this.photo8 = photo8;
        this.starLayout = starLayout;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    public abstract void setClickHandler(ViewCallback clickHandler);

    public ViewCallback getClickHandler() {
        return clickHandler;
    }

}
