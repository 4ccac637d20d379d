/*
 * A RecyclerView whose measured height is always 120dp plus an adjustable extra, no matter what
 * height its parent offers; the width is measured normally.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.util.DensityUtil;

public class PublicMessageRecyclerView extends RecyclerView {

    private int defaultHeight = DensityUtil.dpToPx(120f);
    private int currentHeight = defaultHeight;

    public PublicMessageRecyclerView(Context context) {
        this(context, null);
    }

    public PublicMessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicMessageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // super.onMeasure still measures the width and lays out the children; only the reported
        // height is replaced.
        setMeasuredDimension(getMeasuredWidth(), currentHeight);
    }

    public void setExtraHeight(float extraHeight) {
        // For example, 120dp at density 3 is 360px, and an extra of 45.6 gives 405 after
        // truncation. A negative extra shrinks the view.
        currentHeight = (int) (defaultHeight + extraHeight);
        // Layout params must already exist, for example after the view has been inflated into a
        // parent; the new height is also applied through them.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = currentHeight;
        setLayoutParams(lp);
    }
}
