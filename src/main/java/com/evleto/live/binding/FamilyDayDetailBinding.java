/*
 * Exposes the six day-detail views as final public fields set once by the protected constructor.
 * Five are typed only as View and the list as RecyclerView, so callers must cast before using text
 * methods.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * FamilyDayDetailActivityBinding is the subclass that supplies these views from slots 1 to 6 of
 * its bindings array.
 */
public abstract class FamilyDayDetailBinding extends ViewDataBinding {

    public final android.view.View anchorNameView;

    public final android.view.View liushuiView;

    public final android.view.View liveTimeView;

    public final android.view.View rankView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.view.View zhipiaoView;

    protected FamilyDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View anchorNameView,
        android.view.View liushuiView,
        android.view.View liveTimeView,
        android.view.View rankView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.view.View zhipiaoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorNameView = anchorNameView;
        this.liushuiView = liushuiView;
        this.liveTimeView = liveTimeView;
        this.rankView = rankView;
        this.recyclerView = recyclerView;
        this.zhipiaoView = zhipiaoView;
    }
}
