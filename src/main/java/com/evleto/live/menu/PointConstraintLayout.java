/*
 * A ConstraintLayout that reports the raw screen coordinates of each touch-down it receives to an
 * optional listener, then dispatches the event normally. It hooks dispatchTouchEvent, so it sees a
 * press even when a child later consumes it. The event reaches super unchanged, and the result is
 * always super's.
 */
package com.evleto.live.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PointConstraintLayout extends ConstraintLayout {

    public PointConstraintLayout(Context context) {
        super(context);
    }

    public PointConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnDownPointListener {
        void onDownPoint(float x, float y);
    }

    private OnDownPointListener listener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onDownPoint(event.getRawX(), event.getRawY());
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Passing null stops the reporting.
     */
    public void setOnDownPointListener(OnDownPointListener listener) {
        this.listener = listener;
    }
}
