package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFamilyLiveBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.ImageView backView;

    public final android.widget.LinearLayout llDayInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout rlLevelTitle;

    public final androidx.recyclerview.widget.RecyclerView rvDayList;

    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;

    public final androidx.core.widget.NestedScrollView svLiveContent;

    public final android.widget.TextView tvAllLiushui;

    public final android.widget.TextView tvAllZhipiao;

    public final android.widget.TextView tvAnchorNum;

    public final android.widget.TextView rankView;

    public final android.widget.TextView tvFamilyLevelTitle;

    public final android.widget.TextView tvFamilyName;

    public final android.widget.TextView tvFamilyTicheng;

    public final android.widget.TextView tvLiveDate;

    public final android.widget.TextView manageView;

    public final android.widget.TextView tvTitle;

    public final android.widget.TextView tvUserName;

    public final android.widget.TextView tvLevel;

    public final android.widget.TextView ruleView;

    public final android.view.View vTopBg;

    protected android.view.View.OnClickListener clickListener;

    protected BaseFamilyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView backView, android.widget.LinearLayout llDayInfo, androidx.constraintlayout.widget.ConstraintLayout rlLevelTitle, androidx.recyclerview.widget.RecyclerView rvDayList, com.facebook.drawee.view.SimpleDraweeView ivAvatar, androidx.core.widget.NestedScrollView svLiveContent, android.widget.TextView tvAllLiushui, android.widget.TextView tvAllZhipiao, android.widget.TextView tvAnchorNum, android.widget.TextView rankView, android.widget.TextView tvFamilyLevelTitle, android.widget.TextView tvFamilyName, android.widget.TextView tvFamilyTicheng, android.widget.TextView tvLiveDate, android.widget.TextView manageView, android.widget.TextView tvTitle, android.widget.TextView tvUserName, android.widget.TextView tvLevel, android.widget.TextView ruleView, android.view.View vTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.backView = backView;
        this.llDayInfo = llDayInfo;
        this.rlLevelTitle = rlLevelTitle;
        this.rvDayList = rvDayList;
        this.ivAvatar = ivAvatar;
        this.svLiveContent = svLiveContent;
        this.tvAllLiushui = tvAllLiushui;
        this.tvAllZhipiao = tvAllZhipiao;
        this.tvAnchorNum = tvAnchorNum;
        this.rankView = rankView;
        this.tvFamilyLevelTitle = tvFamilyLevelTitle;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyTicheng = tvFamilyTicheng;
        this.tvLiveDate = tvLiveDate;
        this.manageView = manageView;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvLevel = tvLevel;
        this.ruleView = ruleView;
        this.vTopBg = vTopBg;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
