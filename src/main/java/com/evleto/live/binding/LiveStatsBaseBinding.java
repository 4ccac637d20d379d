package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder with one plain View and six TextViews. It declares no binding
 * variables, and the constructor simply stores the views it is given.
 */
public abstract class LiveStatsBaseBinding extends ViewDataBinding {

    public final android.view.View dayLiveLine;

    public final android.widget.TextView tvAllLiushui;

    public final android.widget.TextView tvDate;

    public final android.widget.TextView tvLiveNum;

    public final android.widget.TextView tvTicheng;

    public final android.widget.TextView tvTime;

    public final android.widget.TextView tvZhipiao;

    /**
     * All six TextView parameters share one type. A subclass that passes them out of declared
     * order still compiles but fills the wrong fields.
     */
    protected LiveStatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dayLiveLine, android.widget.TextView tvAllLiushui, android.widget.TextView tvDate, android.widget.TextView tvLiveNum, android.widget.TextView tvTicheng, android.widget.TextView tvTime, android.widget.TextView tvZhipiao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayLiveLine = dayLiveLine;
        this.tvAllLiushui = tvAllLiushui;
        this.tvDate = tvDate;
        this.tvLiveNum = tvLiveNum;
        this.tvTicheng = tvTicheng;
        this.tvTime = tvTime;
        this.tvZhipiao = tvZhipiao;
    }
}
