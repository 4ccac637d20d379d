package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout;

    public final com.evleto.live.ui.view.PictureView photoSix;

    public final com.evleto.live.ui.view.PictureView photoFive;

    public final com.evleto.live.ui.view.PictureView photoFour;

    public final com.evleto.live.ui.view.PictureView photoThree;

    public final com.evleto.live.ui.view.PictureView photoTwo;

    public final com.evleto.live.ui.view.PictureView photoOne;

    public final android.view.View line1;

    public final android.view.View line2;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewMedal;

    public final android.widget.TextView tvCharm;

    public final android.widget.TextView tvCity;

    public final android.widget.TextView tvConstellation;

    public final android.widget.TextView followButton;

    public final android.widget.TextView tvFamilyTitle;

    public final android.widget.TextView tvGuard;

    public final android.widget.TextView tvMedal;

    public final android.widget.TextView tvMedalCount;

    public final android.widget.TextView shareButton;

    public final android.widget.TextView collapseLayout;

    public final android.widget.TextView actionText;

    public final android.widget.TextView tvSign;

    public final android.widget.TextView tvTaInfo;

    public final android.view.View bottomLine;

    protected boolean collapsed;

    protected boolean hideBadge;

    protected android.view.View.OnClickListener clickListener;

    protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout badgeLayout, com.evleto.live.ui.view.PictureView photoSix, com.evleto.live.ui.view.PictureView photoFive, com.evleto.live.ui.view.PictureView photoFour, com.evleto.live.ui.view.PictureView photoThree, com.evleto.live.ui.view.PictureView photoTwo, com.evleto.live.ui.view.PictureView photoOne, android.view.View line1, android.view.View line2, androidx.recyclerview.widget.RecyclerView recyclerViewMedal, android.widget.TextView tvCharm, android.widget.TextView tvCity, android.widget.TextView tvConstellation, android.widget.TextView followButton, android.widget.TextView tvFamilyTitle, android.widget.TextView tvGuard, android.widget.TextView tvMedal, android.widget.TextView tvMedalCount, android.widget.TextView shareButton, android.widget.TextView collapseLayout, android.widget.TextView actionText, android.widget.TextView tvSign, android.widget.TextView tvTaInfo, android.view.View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.photoSix = photoSix;
        this.photoFive = photoFive;
        this.photoFour = photoFour;
        this.photoThree = photoThree;
        this.photoTwo = photoTwo;
        this.photoOne = photoOne;
        this.line1 = line1;
        this.line2 = line2;
        this.recyclerViewMedal = recyclerViewMedal;
        this.tvCharm = tvCharm;
        this.tvCity = tvCity;
        this.tvConstellation = tvConstellation;
        this.followButton = followButton;
        this.tvFamilyTitle = tvFamilyTitle;
        this.tvGuard = tvGuard;
        this.tvMedal = tvMedal;
        this.tvMedalCount = tvMedalCount;
        this.shareButton = shareButton;
        this.collapseLayout = collapseLayout;
        this.actionText = actionText;
        this.tvSign = tvSign;
        this.tvTaInfo = tvTaInfo;
        this.bottomLine = bottomLine;
    }

    public abstract void setCollapsed(boolean collapsed);

    public boolean getCollapsed() {
        return collapsed;
    }

    public abstract void setHideBadge(boolean hideBadge);

    public boolean getHideBadge() {
        return hideBadge;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
