/*
 * A com.tencent.smtt WebView for in-room games that keeps each touch gesture to itself instead of
 * letting the parent take it over.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

public class RoomGameWebView extends WebView {

    public RoomGameWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RoomGameWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 禁止父view拦截事件，由当前WebView处理手势
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The parent resets the disallow flag at each new ACTION_DOWN, which is why it is set
        // again on every down; interception itself is left to the superclass.
        return super.onInterceptTouchEvent(ev);
    }
}
