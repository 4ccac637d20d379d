/*
 * A RecyclerView that reports two things to one optional listener: how far its first item has
 * scrolled, and when scrolling stops with the last item visible. It can also be told to ignore
 * touches. Both reports come from a single OnScrollListener added in the constructor. That
 * listener reads the scrollViewListener field on each event, so the listener can be set, swapped
 * or cleared at any time.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ObservableRecyclerView extends RecyclerView {
    private ScrollListener scrollViewListener = null;
    private boolean canTouch = true;

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollViewListener != null) {
                    // The cast assumes a LinearLayoutManager. findViewByPosition(0) returns null
                    // once item 0 leaves the laid-out range, so offsets stop being reported past
                    // that point.
                    View firstView = ((LinearLayoutManager)recyclerView.getLayoutManager()).findViewByPosition(0);
                    if (firstView != null) {
                        // Negating the top edge gives the distance scrolled: if item 0's top is at
                        // -150, onScrollOffset receives 150.
                        scrollViewListener.onScrollOffset(-firstView.getTop());
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(recyclerView == null){return;}
                if(newState == SCROLL_STATE_IDLE){
                    LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        int lastVisibleItemPosition = ((LinearLayoutManager) manager)
                                .findLastVisibleItemPosition();
                        // Fires only at idle when the last adapter position is visible, for
                        // example position 19 of 20 items. With an empty adapter both sides are -1
                        // (NO_POSITION), so the callback fires then as well.
                        if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1
                                && scrollViewListener != null) {
                            scrollViewListener.onBottomReached();
                        }
                    }
                }
            }
        });
    }

    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollListener {
        void onBottomReached();
        void onScrollOffset(int yOffset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When canTouch is false this returns false without calling RecyclerView's own touch
        // handling, so its drag and fling scrolling does not run here.
        return canTouch && super.onTouchEvent(event);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }
}
