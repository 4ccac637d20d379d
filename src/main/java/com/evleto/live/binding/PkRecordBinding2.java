/*
 * Base binding for a record summary screen that exposes seven views, including a
 * LoadMoreRecyclerView. It holds two variables, a hasData flag and a click listener. Subclasses
 * implement both setters and must write mHasData and mClick for the getters to return the new
 * values.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkRecordBinding2 extends ViewDataBinding {

    public final com.evleto.live.ui.view.PkLevelLayout pkLevelView;

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    public final android.widget.TextView tvTotalRecord;

    public final android.widget.TextView tvTotalTimes;

    public final android.widget.TextView tvWeekRecord;

    public final android.widget.TextView tvWinRate;

    public final android.widget.TextView tvWinTimes;

    /**
     * False until setHasData assigns it.
     */
    protected boolean mHasData;

    protected android.view.View.OnClickListener mClick;

    /**
     * The seven views are passed in field order, from pkLevelView to tvWinTimes.
     */
    protected PkRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PkLevelLayout pkLevelView,
        com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView,
        android.widget.TextView tvTotalRecord,
        android.widget.TextView tvTotalTimes,
        android.widget.TextView tvWeekRecord,
        android.widget.TextView tvWinRate,
        android.widget.TextView tvWinTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkLevelView = pkLevelView;
        this.recyclerView = recyclerView;
        this.tvTotalRecord = tvTotalRecord;
        this.tvTotalTimes = tvTotalTimes;
        this.tvWeekRecord = tvWeekRecord;
        this.tvWinRate = tvWinRate;
        this.tvWinTimes = tvWinTimes;
    }

    /**
     * getHasData reads mHasData, so the subclass's setter must write that field.
     */
    public abstract void setHasData(boolean hasData);

    public boolean getHasData() {
        return mHasData;
    }

    /** Receives the clicks of iv_back, tv_week_record and tv_total_record. */
    public abstract void setClick(android.view.View.OnClickListener click);

    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
