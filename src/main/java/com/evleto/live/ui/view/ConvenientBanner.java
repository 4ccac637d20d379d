/*
 * Wraps a single CBLoopViewPager that fills the frame. Each setPages call builds a new
 * LoopPagerAdapter whose pages get a click listener as they are created.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evleto.live.banner.HolderFactory;
import com.evleto.live.banner.IndexListener;
import com.evleto.live.ui.adapter.LoopPagerAdapter;

import java.util.List;

/**
 * A page banner: one page per item, made by the holder factory's ItemFactory, looping by default;
 * tells its IndexListener the data index of each page that is tapped.
 */
public class ConvenientBanner extends FrameLayout {

    private final CBLoopViewPager viewPager;
    private LoopPagerAdapter<?> adapter;
    private IndexListener indexListener;
    private boolean canLoop = true;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T> ConvenientBanner setPages(HolderFactory holderCreator, List<T> datas) {
        // Each page captures its data index, getRealPosition of its pager position, when the page
        // is made. A tap therefore reports the data index rather than the looped position, even if
        // the listener is set after setPages.
        adapter = new LoopPagerAdapter<T>(holderCreator, datas) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = (View) super.instantiateItem(container, position);
                int index = getRealPosition(position);
                page.setOnClickListener(v -> {
                    if (indexListener != null) {
                        indexListener.onIndexSelected(index);
                    }
                });
                return page;
            }
        };
        // canLoop must be set before setPages to apply to the new adapter; calling setCanLoop
        // afterwards changes the current adapter and returns to the first page.
        viewPager.setAdapter(adapter, canLoop);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        viewPager.setCanLoop(canLoop);
        return this;
    }

    public ConvenientBanner setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
        return this;
    }
}
