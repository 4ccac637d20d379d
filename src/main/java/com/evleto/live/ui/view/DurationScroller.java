/*
 * Scroller that ignores the duration a caller passes: both startScroll overloads use the
 * configured duration, 800 ms unless setDuration changes it, or 0 for an instant jump when
 * skipAnimation is set.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    private int duration = 800;
    private boolean skipAnimation;

    public DurationScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, skipAnimation ? 0 : this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, skipAnimation ? 0 : duration);
    }

    // Scroller.getDuration() is final: the fixed duration reads under its own name
    public int getScrollDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
