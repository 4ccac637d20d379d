/*
 * Drawer layout that asks its ancestors to stop intercepting touches as soon as a drawer starts
 * being dragged.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // State 1 is DrawerLayout.STATE_DRAGGING; blocking interception here keeps an
                // enclosing view from taking over the drag.
                if (1 == newState) {
                    CustomDrawerLayout.this.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

}
