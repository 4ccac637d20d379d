/*
 * RecyclerView that keeps a touch gesture for itself from its first down event, so an enclosing
 * scrolling parent does not take the gesture over.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class AnchorRecyclerView extends RecyclerView {

    public AnchorRecyclerView(Context context) {
        this(context, null);
    }

    public AnchorRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Asking on ACTION_DOWN covers the whole gesture, because the parent chain keeps the
        // request until the gesture ends.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(e);
    }
}
