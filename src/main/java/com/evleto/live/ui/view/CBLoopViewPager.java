package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.evleto.live.ui.adapter.LoopPagerAdapter;

/**
 * The pager of ConvenientBanner. With a looping adapter it starts on a middle copy of the pages,
 * and the adapter moves it back from the outer ends to the pages of the same index.
 */
public class CBLoopViewPager extends ViewPager {

    private LoopPagerAdapter<?> loopAdapter;
    private boolean canLoop = true;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(LoopPagerAdapter<?> adapter, boolean canLoop) {
        this.loopAdapter = adapter;
        this.canLoop = canLoop;
        adapter.setLoop(canLoop);
        adapter.setViewPager(this);
        super.setAdapter(adapter);
        setCurrentItem(getFirstItem(), false);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (loopAdapter == null) {
            return;
        }
        loopAdapter.setLoop(canLoop);
        loopAdapter.notifyDataSetChanged();
        setCurrentItem(getFirstItem(), false);
    }

    /**
     * The first page of the data in the middle range: index 0 of the second copy when looping.
     */
    public int getFirstItem() {
        return canLoop && loopAdapter != null ? loopAdapter.getDataSize() : 0;
    }

    /**
     * The last page of the data's first copy.
     */
    public int getLastItem() {
        return loopAdapter == null ? 0 : loopAdapter.getDataSize() - 1;
    }
}
