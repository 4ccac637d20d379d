/*
 * ScrollView that reports reaching the bottom once per arrival. Each scroll change compares the
 * viewport's bottom edge with the first child's height and counts consecutive hits. The listener
 * fires only on the first hit, and the count resets as soon as the view leaves the bottom.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class VideoScrollView extends ScrollView {
    private int bottomHitCount;
    private BottomListener bottomListener;


    public VideoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View on = getChildAt(0);
        // Needs an exact match: with a 600px child in a 400px view, scrollY 200 counts as the
        // bottom, while 199 resets the count.
        if (getHeight() + getScrollY() == on.getHeight()) {
            this.bottomHitCount++;
            if (this.bottomHitCount == 1 && bottomListener != null) {
                bottomListener.onScrollToBottom();
            }
        } else {
            this.bottomHitCount = 0;
        }
    }

    public void setOnScrollToBottomLintener(BottomListener listener) {

        bottomListener = listener;
    }

    public interface BottomListener {
        void onScrollToBottom();
    }
}
