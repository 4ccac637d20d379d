/*
 * Declares the view fields and three bound variables of a profile screen binding, and leaves the
 * setters for those variables to a concrete subclass. The constructor receives every view already
 * located and cast by that subclass and stores each one in a final public field, so callers reach
 * the views directly. The getters only return the protected fields, so they show a new value only
 * if the subclass setter writes to the field. Nothing here requests a rebind.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract: instances come from a subclass that implements setUserLevel, setHidden and
 * setClickListener.
 */
public abstract class ProfileBaseBinding2 extends ViewDataBinding {

    public final com.evleto.live.ui.view.AgeSexLayout ageSexLayout;

    public final com.youth.banner.Banner banner;

    /**
     * A ConstraintLayout helper with no drawing of its own; kept as a field so its referenced ids
     * can be read or changed in code.
     */
    public final androidx.constraintlayout.widget.Barrier barrierId;

    public final com.evleto.live.ui.view.BeautyView beautyView;

    public final com.evleto.live.ui.view.UserLevelLayout clUserLevel;

    public final com.evleto.live.ui.view.VipImageView ivVipLevel;

    public final android.widget.ImageView ivLevelIcon;

    public final android.widget.ImageView ivMedal;

    public final com.evleto.live.ui.view.VipImageView ivLiveStatus;

    public final android.widget.ImageView ivAvatarBadge;

    public final com.evleto.live.ui.view.PictureView ivCertified;

    public final android.widget.ImageView ivGender;

    public final com.evleto.live.ui.view.PictureView ivWeekRankHead;

    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    public final com.evleto.live.ui.view.StarLayout starLayout;

    public final com.app.ui.view.StickyLayout stickyLayout;

    public final android.view.View titleBg;

    public final android.widget.TextView tvFansCount;

    public final android.widget.TextView tvFansTitle;

    public final android.widget.TextView tvFollowCount;

    public final android.widget.TextView tvFollowTitle;

    public final android.widget.TextView tvId;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvTitle;

    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Backing field for getUserLevel; it stays at the int default of 0 until a subclass assigns
     * it.
     */
    protected int userLevel;

    /**
     * Defaults to false until a subclass setter assigns it.
     */
    protected boolean hidden;

    /**
     * Null until a subclass setter assigns it; getClickListener returns it as is.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * The views arrive in a fixed positional order. Swapping two arguments of the same type, such
     * as the two PictureViews or any of the TextViews, still compiles but wires the wrong view to
     * the field.
     */
    protected ProfileBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.AgeSexLayout ageSexLayout, com.youth.banner.Banner banner, androidx.constraintlayout.widget.Barrier barrierId, com.evleto.live.ui.view.BeautyView beautyView, com.evleto.live.ui.view.UserLevelLayout clUserLevel, com.evleto.live.ui.view.VipImageView ivVipLevel, android.widget.ImageView ivLevelIcon, android.widget.ImageView ivMedal, com.evleto.live.ui.view.VipImageView ivLiveStatus, android.widget.ImageView ivAvatarBadge, com.evleto.live.ui.view.PictureView ivCertified, android.widget.ImageView ivGender, com.evleto.live.ui.view.PictureView ivWeekRankHead, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, com.evleto.live.ui.view.StarLayout starLayout, com.app.ui.view.StickyLayout stickyLayout, android.view.View titleBg, android.widget.TextView tvFansCount, android.widget.TextView tvFansTitle, android.widget.TextView tvFollowCount, android.widget.TextView tvFollowTitle, android.widget.TextView tvId, android.widget.TextView tvNickname, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager viewPager) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.banner = banner;
        this.barrierId = barrierId;
        this.beautyView = beautyView;
        this.clUserLevel = clUserLevel;
        this.ivVipLevel = ivVipLevel;
        this.ivLevelIcon = ivLevelIcon;
        this.ivMedal = ivMedal;
        this.ivLiveStatus = ivLiveStatus;
        this.ivAvatarBadge = ivAvatarBadge;
        this.ivCertified = ivCertified;
        this.ivGender = ivGender;
        this.ivWeekRankHead = ivWeekRankHead;
        this.magicIndicator = magicIndicator;
        this.starLayout = starLayout;
        this.stickyLayout = stickyLayout;
        this.titleBg = titleBg;
        this.tvFansCount = tvFansCount;
        this.tvFansTitle = tvFansTitle;
        this.tvFollowCount = tvFollowCount;
        this.tvFollowTitle = tvFollowTitle;
        this.tvId = tvId;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * The implementation must store the value in userLevel, or getUserLevel keeps returning the
     * old one.
     */
    public abstract void setUserLevel(int userLevel);

    public int getUserLevel() {
        return userLevel;
    }

    /**
     * Same rule as setUserLevel: the implementation must write hidden for getHidden to see the new
     * value.
     */
    public abstract void setHidden(boolean hidden);

    public boolean getHidden() {
        return hidden;
    }

    /**
     * The implementation must write clickListener for getClickListener to return it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
