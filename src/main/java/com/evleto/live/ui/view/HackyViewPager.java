/*
 * A ViewPager whose touch interception returns false instead of passing on
 * IllegalArgumentException or ArrayIndexOutOfBoundsException.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 拦截触摸事件时忽略IllegalArgumentException和ArrayIndexOutOfBoundsException异常的ViewPager。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When either exception occurs the event is not intercepted, so it goes on to the child
        // views.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }
}
