/*
 * Abstract base that exposes seven views of a generated binding, one plain View and six TextViews,
 * as final fields set once in the constructor. It declares no variables or listener.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDayInfoBinding extends ViewDataBinding {

    public final android.view.View divider;

    public final android.widget.TextView tvLiushui;

    public final android.widget.TextView tvDate;

    public final android.widget.TextView tvLiveNum;

    public final android.widget.TextView tvTicheng;

    public final android.widget.TextView tvLiveTime;

    public final android.widget.TextView tvZhipiao;

    /**
     * Argument order alone ties each field to its view. The six TextViews share a type, so a swap
     * compiles but points fields at the wrong views.
     */
    protected BaseDayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.TextView tvLiushui, android.widget.TextView tvDate, android.widget.TextView tvLiveNum, android.widget.TextView tvTicheng, android.widget.TextView tvLiveTime, android.widget.TextView tvZhipiao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvLiushui = tvLiushui;
        this.tvDate = tvDate;
        this.tvLiveNum = tvLiveNum;
        this.tvTicheng = tvTicheng;
        this.tvLiveTime = tvLiveTime;
        this.tvZhipiao = tvZhipiao;
    }
}
