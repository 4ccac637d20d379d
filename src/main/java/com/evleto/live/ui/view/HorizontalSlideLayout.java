/*
 * Hosts content plus a drawer, the last child when there are at least two, which rests beyond the
 * right edge and slides in by translation. open(), close() and horizontal swipes all go through
 * slideTo. It updates status, tells the listener of the new state at once, and reports the
 * finished slide when the animation ends. Interception records the down point and takes the
 * gesture on a clear horizontal move in the direction that changes state. onTouchEvent keeps
 * consuming touches while the drawer is open and closes it on a tap left of the drawer.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container whose last child is a drawer laid out just past its right edge: open() (or a swipe
 * to the left) slides it in, close() (or a swipe to the right) slides it back out.
 */
public class HorizontalSlideLayout extends FrameLayout {

    public static final int STATUS_CLOSED = 0;
    public static final int STATUS_OPEN = 1;
    public static final int ORIENTATION_HORIZONTAL = 0;
    /** The slide came from open() / close(). */
    public static final int DUR_TYPE_CODE = 0;
    /** The slide came from a swipe. */
    public static final int DUR_TYPE_TOUCH = 1;

    public interface SlideListener {
        /**
         * Runs when a slide animation ends, with the status before and after and whether code or a
         * swipe began it.
         */
        void onViewSlid(View slideView, int currentStatus, int oldStatus, int orientation, int durType);

        /**
         * Runs as soon as a slide starts, before the animation.
         */
        void onSlideStateChanged(int status);
    }

    private final int touchSlop;
    private SlideListener listener;
    private int status = STATUS_CLOSED;
    private float downX;
    private float downY;
    /**
     * Set when the current gesture became a slide, so its ACTION_UP is not taken for a tap.
     */
    private boolean swiped;

    public HorizontalSlideLayout(Context context) {
        this(context, null);
    }

    public HorizontalSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    /**
     * With a single child there is no drawer, and every slide request does nothing.
     */
    private View drawer() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View drawer = drawer();
        if (drawer != null) {
            int width = right - left;
            // Placed at x = width, fully off screen; opening translates it left by its own width,
            // so a 200 px drawer in a 1080 px layout ends up covering 880..1080.
            drawer.layout(width, drawer.getTop(), width + drawer.getMeasuredWidth(), drawer.getBottom());
        }
    }

    public void open() {
        slideTo(STATUS_OPEN, DUR_TYPE_CODE);
    }

    public void close() {
        slideTo(STATUS_CLOSED, DUR_TYPE_CODE);
    }

    private void slideTo(int newStatus, int durType) {
        View drawer = drawer();
        // A request for the current status is ignored, so listeners fire once per real change.
        if (drawer == null || newStatus == status) {
            return;
        }
        int oldStatus = status;
        status = newStatus;
        if (listener != null) {
            listener.onSlideStateChanged(newStatus);
        }
        // Translation is relative to the off-screen layout position: 0 keeps the drawer hidden,
        // minus its width brings it fully in.
        float target = newStatus == STATUS_OPEN ? -drawer.getWidth() : 0;
        drawer.animate().translationX(target).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaches this listener from the drawer's animator once it has run.
                drawer.animate().setListener(null);
                if (listener != null) {
                    listener.onViewSlid(drawer, newStatus, oldStatus, ORIENTATION_HORIZONTAL, durType);
                }
            }
        }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiped = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            // The move must pass the touch slop, be more than twice as horizontal as vertical, and
            // point the way that changes state: left while closed, right while open. With a slop
            // of 16, dx = -40 and dy = 10 opens a closed drawer, since 40 > 16 and 40 > 20.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(ev.getY() - downY)
                    && (dx < 0) == (status == STATUS_CLOSED)) {
                swiped = true;
                slideTo(dx < 0 ? STATUS_OPEN : STATUS_CLOSED, DUR_TYPE_TOUCH);
                // Returning true takes the rest of the gesture from the children.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap beside an open drawer closes it.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && status == STATUS_OPEN) {
            View drawer = drawer();
            if (drawer != null && !swiped && event.getX() < drawer.getX()) {
                close();
            }
        }
        // While open, consuming ACTION_DOWN keeps the gesture here, so the ACTION_UP checked above
        // arrives; while closed, touches pass on.
        return status == STATUS_OPEN;
    }
}
