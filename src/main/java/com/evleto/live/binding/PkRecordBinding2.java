package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkRecordBinding2 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout click;

    public final android.view.View pkLevelView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView tvTotalRecord;

    public final android.widget.TextView tvTotalTimes;

    public final android.widget.TextView tvWeekRecord;

    public final android.widget.TextView tvWinRate;

    public final android.widget.TextView tvWinTimes;

    protected boolean mHasData;

    protected PkRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout click,
        android.view.View pkLevelView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvTotalRecord,
        android.widget.TextView tvTotalTimes,
        android.widget.TextView tvWeekRecord,
        android.widget.TextView tvWinRate,
        android.widget.TextView tvWinTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.click = click;
        this.pkLevelView = pkLevelView;
        this.recyclerView = recyclerView;
        this.tvTotalRecord = tvTotalRecord;
        this.tvTotalTimes = tvTotalTimes;
        this.tvWeekRecord = tvWeekRecord;
        this.tvWinRate = tvWinRate;
        this.tvWinTimes = tvWinTimes;
    }

    public abstract void setHasData(boolean hasData);

    public boolean getHasData() {
        return mHasData;
    }
}
