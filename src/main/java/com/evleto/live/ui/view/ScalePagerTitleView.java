/*
 * Tab title for MagicIndicator's common navigator that keeps the parent's color transition and
 * also scales both axes linearly. onEnter grows the title from minScale toward full size, and
 * onLeave shrinks it back, so an entering and a leaving title at the same fraction reach the same
 * size.
 */
package com.evleto.live.ui.view;

import android.content.Context;

/**
 * Title view that scales its size with the page-change fraction passed to onEnter and onLeave, down to
 * minScale.
 */
public class ScalePagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView {

    private float minScale = 0.65f;

    public ScalePagerTitleView(Context context) {
        super(context);
    }

    public ScalePagerTitleView(Context context, float minScale) {
        super(context);
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.65 and enterPercent 0.5 the scale is 0.65 + 0.35 * 0.5 = 0.825; a
        // fraction of 0 gives 0.65 and 1 gives full size.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onLeave(index, totalCount, enterPercent, leftToRight);
        // Mirror of onEnter: a leave fraction of 0 keeps full size and 1 reaches minScale.
        setScaleX(1.0f + (minScale - 1.0f) * enterPercent);
        setScaleY(1.0f + (minScale - 1.0f) * enterPercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
