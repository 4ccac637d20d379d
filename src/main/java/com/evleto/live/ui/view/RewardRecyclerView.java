/*
 * Caps the list's height at 80 dp. It measures normally, then clamps the measured height, so short
 * lists keep their own height.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.util.DensityUtil;

public class RewardRecyclerView extends RecyclerView {

    private int maxHeight = DensityUtil.dp2px(80);

    public RewardRecyclerView(Context context) {
        this(context, null);
    }

    public RewardRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardRecyclerView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // For example, content measuring 120 dp is reported as 80 dp and the rest scrolls; the
        // width is left as measured.
        if (getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }
}
