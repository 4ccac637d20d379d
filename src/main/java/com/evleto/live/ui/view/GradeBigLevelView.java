/*
 * Uses the superclass constructor's inflateView hook to inflate a larger layout; bindViews then
 * looks up the same IDs, so that layout has to contain them.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ixvera.mengguo.R;

/**
 * 大号等级视图
 */
public class GradeBigLevelView extends GradeLevelView {

    public GradeBigLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_grade_big_level, this, true);
        bindViews();
    }
}
