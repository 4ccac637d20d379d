/*
 * Base binding for a profile screen that holds nineteen views as public final fields. They are
 * ImageViews, a PictureView, three LinearLayouts, a RecyclerView, three plain Views and ten
 * TextViews, each stored once by the constructor. One click listener lives in mClick: setClick is
 * abstract, getClick returns the stored value, and the MyLiveFragmentBinding subclass stores the
 * listener and attaches it when bindings run.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyLiveBinding extends ViewDataBinding {

    public final android.widget.ImageView ivAnchorLevel;

    public final com.evleto.live.ui.view.PictureView ivAvatar;

    public final android.view.View topBar;

    public final android.widget.LinearLayout llDayInfo;

    public final android.widget.LinearLayout llJoin;

    public final android.widget.LinearLayout llRestHot;

    /**
     * Only the reference is held; nothing in this binding sets an adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.view.View s;

    public final android.view.View sepLine;

    public final android.widget.TextView tvAnchorLevel;

    public final android.widget.TextView tvFamilyName;

    public final android.widget.TextView tvLiveDate;

    public final android.widget.TextView tvLiveTitle;

    public final android.widget.TextView tvLsValue;

    public final android.widget.TextView tvManage;

    public final android.widget.TextView tvRestZhipiaoValue;

    public final android.widget.TextView tvUserIdx;

    public final android.widget.TextView tvUserName;

    public final android.widget.TextView tvZhipiaoValue;

    /**
     * Null until setClick runs; getClick returns it unchanged.
     */
    protected android.view.View.OnClickListener mClick;

    /**
     * The parameter order matches slots 1 to 19 that MyLiveFragmentBinding casts from its mapped
     * array. Reordering one side without the other would put the wrong view into a field, or fail
     * a cast.
     */
    protected MyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivAnchorLevel,
        com.evleto.live.ui.view.PictureView ivAvatar,
        android.view.View topBar,
        android.widget.LinearLayout llDayInfo,
        android.widget.LinearLayout llJoin,
        android.widget.LinearLayout llRestHot,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.view.View s,
        android.view.View sepLine,
        android.widget.TextView tvAnchorLevel,
        android.widget.TextView tvFamilyName,
        android.widget.TextView tvLiveDate,
        android.widget.TextView tvLiveTitle,
        android.widget.TextView tvLsValue,
        android.widget.TextView tvManage,
        android.widget.TextView tvRestZhipiaoValue,
        android.widget.TextView tvUserIdx,
        android.widget.TextView tvUserName,
        android.widget.TextView tvZhipiaoValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnchorLevel = ivAnchorLevel;
        this.ivAvatar = ivAvatar;
        this.topBar = topBar;
        this.llDayInfo = llDayInfo;
        this.llJoin = llJoin;
        this.llRestHot = llRestHot;
        this.recyclerView = recyclerView;
        this.s = s;
        this.sepLine = sepLine;
        this.tvAnchorLevel = tvAnchorLevel;
        this.tvFamilyName = tvFamilyName;
        this.tvLiveDate = tvLiveDate;
        this.tvLiveTitle = tvLiveTitle;
        this.tvLsValue = tvLsValue;
        this.tvManage = tvManage;
        this.tvRestZhipiaoValue = tvRestZhipiaoValue;
        this.tvUserIdx = tvUserIdx;
        this.tvUserName = tvUserName;
        this.tvZhipiaoValue = tvZhipiaoValue;
    }

    /**
     * In MyLiveFragmentBinding this also sets a dirty bit, so the listener reaches six views on
     * the next pass.
     */
    public abstract void setClick(android.view.View.OnClickListener click);

    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
