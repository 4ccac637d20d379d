/*
 * Relative layout that prepares a heart drawable and a layout-params template that places it
 * centered along the bottom edge. It caches its own measured width and height on every measure
 * pass and stores a count that callers read and set.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.Random;

public class EnterLoveLayout extends RelativeLayout {


    private ArrayList<Animator> animators;
    private Interpolator interpolator = new LinearInterpolator();
    private Random random = new Random();
    private Drawable loveDrawable;
    private int loveCount = 0;
    private final int loveLimit = 6;

    private RelativeLayout.LayoutParams loveLayoutParams;
    private int measuredWidth;
    private int measuredHeight;


    public EnterLoveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public EnterLoveLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLoveView();
    }


    private void initLoveView() {
        animators = new ArrayList<>();
        // Each heart's box is the drawable's intrinsic size plus 10 pixels in each direction, so a
        // 40×40 drawable yields 50×50 params anchored at bottom center.
        loveDrawable = getResources().getDrawable(R.drawable.enter_room_35_love);
        int heightBase = 10;
        int xBase = 10;
        int heart_h = loveDrawable.getIntrinsicHeight() + heightBase;
        int heart_w = loveDrawable.getIntrinsicWidth() + xBase;
        loveLayoutParams = new LayoutParams(heart_w, heart_h);
        loveLayoutParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
        loveLayoutParams.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so the cached values match the size that was just measured.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public int getLoveCount() {
        return loveCount;
    }

    /**
     * No range check is applied; any int is kept as given.
     */
    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

}
