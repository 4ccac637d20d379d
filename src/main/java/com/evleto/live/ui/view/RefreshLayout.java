/*
 * Adds nothing to SwipeRefreshLayout beyond its two view constructors, so it behaves exactly as
 * the library class.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the app's lists.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
