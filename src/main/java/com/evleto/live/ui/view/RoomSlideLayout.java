/*
 * Tracks a list of anchors and a current index, and turns vertical drags into a translation of
 * every child together. Interception marks a drag once the finger moves mostly vertically past the
 * touch slop and sliding is possible. onTouchEvent then follows the finger. On release it either
 * animates the children off screen, advances the index with wrap-around and reports it when the
 * first child's animation ends, or springs them back. The switching flag blocks new drags until
 * that report.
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

import com.evleto.live.model.Anchor;

import java.util.List;

/**
 * Root of the room screen: a vertical swipe of more than a quarter of the height moves the room
 * out and switches to the next anchor of the list (swipe up) or the previous one (swipe down),
 * wrapping around. The room stays moved out until resetSlide.
 */
public class RoomSlideLayout extends FrameLayout {

    public interface OnSlideListener {
        void onSlide(int position);
    }

    private final int touchSlop;
    private List<Anchor> anchors;
    /**
     * The setter raises negative values to 0; the modulo in switchAnchor brings any non-negative
     * value into range on the next switch.
     */
    private int anchorIndex;
    private OnSlideListener listener;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * True from the start of a switch animation until it ends; canSlide refuses drags meanwhile.
     */
    private boolean switching;

    public RoomSlideLayout(Context context) {
        this(context, null);
    }

    public RoomSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnchors(List<Anchor> anchors) {
        this.anchors = anchors;
    }

    public void setAnchorIndex(int anchorIndex) {
        this.anchorIndex = Math.max(anchorIndex, 0);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    private boolean canSlide() {
        // A single anchor or none leaves nowhere to go, so no drag starts.
        return anchors != null && anchors.size() > 1 && !switching;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // dy must exceed the slop and twice the horizontal movement, so sideways swipes
                // stay with the children.
                if (canSlide() && Math.abs(dy) > touchSlop && Math.abs(dy) > 2 * Math.abs(ev.getX() - downX)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once dragging, returning true steals the gesture from the child under the finger.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Nothing under the finger took the touch: the drag starts here as it does over a child.
            onInterceptTouchEvent(event);
        }
        if (!dragging) {
            // Claiming ACTION_DOWN when sliding is possible keeps later MOVE events coming here
            // when no child took the touch.
            return event.getActionMasked() == MotionEvent.ACTION_DOWN && canSlide();
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveContent(dy);
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // A quarter of the height decides: in a 1600 px tall layout, releasing at 450 px
                // switches and releasing at 350 px springs back. A negative dy (finger moved up)
                // goes to the next anchor.
                if (Math.abs(dy) > getHeight() / 4f) {
                    switchAnchor(dy < 0);
                } else {
                    resetSlide();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelSlide();
                break;
            default:
                break;
        }
        return true;
    }

    private void moveContent(float y) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(y);
        }
    }

    private void switchAnchor(boolean next) {
        int size = anchors.size();
        // Adding size before the modulo keeps the result non-negative: going back from index 0 in
        // a list of 5 gives (0 - 1 + 5) % 5 = 4.
        anchorIndex = (anchorIndex + (next ? 1 : -1) + size) % size;
        switching = true;
        // Children leave in the direction of the drag: up for next, down for previous.
        float target = next ? -getHeight() : getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().translationY(target).setDuration(200).setListener(
                    i == 0 ? new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            switching = false;
                            if (listener != null) {
                                listener.onSlide(anchorIndex);
                            }
                        }
                    } : null).start();
        }
    }

    /**
     * Brings the room back into place.
     */
    public void resetSlide() {
        for (int i = 0; i < getChildCount(); i++) {
            // setListener(null) drops a switch listener still attached to the first child's
            // animator, so a reset does not report a slide again.
            getChildAt(i).animate().translationY(0).setDuration(200).setListener(null).start();
        }
    }

    /**
     * Drops a slide in progress and brings the room back; no switch happens.
     */
    public void cancelSlide() {
        // Clearing dragging sends the next gesture through the normal ACTION_DOWN check again.
        dragging = false;
        resetSlide();
    }
}
