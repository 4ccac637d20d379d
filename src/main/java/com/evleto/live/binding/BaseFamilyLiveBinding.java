/*
 * Abstract base that exposes the views of a generated binding as final fields and stores one click
 * listener for a subclass to apply. The constructor receives twenty-one views and assigns them to
 * twenty-two fields, because tvNiceCount has no parameter of its own and takes the rankView
 * argument. The getter returns the listener exactly as stored.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFamilyLiveBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.ImageView backView;

    public final android.widget.LinearLayout layoutDateRange;

    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

    public final androidx.recyclerview.widget.RecyclerView rvDayList;

    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

    public final androidx.core.widget.NestedScrollView svLiveContent;

    public final android.widget.TextView tvLiushui;

    public final android.widget.TextView tvHistoryHot;

    public final android.widget.TextView tvAnchorNum;

    public final android.widget.TextView rankView;

    /** The room's valid (nice) anchor count; the same view as rankView, whose click opens the honor list. */
    public final android.widget.TextView tvNiceCount;

    public final android.widget.TextView tvFamilyLevel;

    public final android.widget.TextView tvFamilyName;

    public final android.widget.TextView tvHistoryTicheng;

    public final android.widget.TextView tvDateRange;

    public final android.widget.TextView manageView;

    public final android.widget.TextView tvTitle;

    public final android.widget.TextView tvAnchorName;

    public final android.widget.TextView tvLevel;

    public final android.widget.TextView ruleView;

    public final android.view.View vTopBg;

    /**
     * Nothing in this class writes it, so it stays null until a subclass or same-package code
     * assigns it.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * Thirteen of the twenty-one arguments are TextViews in a fixed order. A swapped pair compiles
     * but points fields at the wrong views.
     */
    protected BaseFamilyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView backView, android.widget.LinearLayout layoutDateRange, androidx.constraintlayout.widget.ConstraintLayout titleBar, androidx.recyclerview.widget.RecyclerView rvDayList, com.facebook.drawee.view.SimpleDraweeView ivAvatar, androidx.core.widget.NestedScrollView svLiveContent, android.widget.TextView tvLiushui, android.widget.TextView tvHistoryHot, android.widget.TextView tvAnchorNum, android.widget.TextView rankView, android.widget.TextView tvFamilyLevel, android.widget.TextView tvFamilyName, android.widget.TextView tvHistoryTicheng, android.widget.TextView tvDateRange, android.widget.TextView manageView, android.widget.TextView tvTitle, android.widget.TextView tvAnchorName, android.widget.TextView tvLevel, android.widget.TextView ruleView, android.view.View vTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.backView = backView;
        this.layoutDateRange = layoutDateRange;
        this.titleBar = titleBar;
        this.rvDayList = rvDayList;
        this.ivAvatar = ivAvatar;
        this.svLiveContent = svLiveContent;
        this.tvLiushui = tvLiushui;
        this.tvHistoryHot = tvHistoryHot;
        this.tvAnchorNum = tvAnchorNum;
        this.rankView = rankView;
        // Anything set through tvNiceCount, such as text or visibility, lands on the rankView
        // view, and the reverse also holds. There is no second view to keep in step.
        this.tvNiceCount = rankView;
        this.tvFamilyLevel = tvFamilyLevel;
        this.tvFamilyName = tvFamilyName;
        this.tvHistoryTicheng = tvHistoryTicheng;
        this.tvDateRange = tvDateRange;
        this.manageView = manageView;
        this.tvTitle = tvTitle;
        this.tvAnchorName = tvAnchorName;
        this.tvLevel = tvLevel;
        this.ruleView = ruleView;
        this.vTopBg = vTopBg;
    }

    /**
     * Declared abstract so each generated subclass decides which views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    /**
     * Returns the field as stored, which is null before any assignment.
     */
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
