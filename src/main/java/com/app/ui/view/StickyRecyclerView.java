package com.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.evleto.live.ui.view.LoadMoreRecyclerView;

/**
 * The list of a StickyLayout: a load-more list that, scrolled up, first scrolls the layout's
 * header away and then sticks under the top.
 */
public class StickyRecyclerView extends LoadMoreRecyclerView {

    public StickyRecyclerView(Context context) {
        super(context);
    }

    public StickyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
