/*
 * Feeds a looping banner pager. With looping on, it reports 300 times the data size and maps each
 * page position back to a data index by modulo, so the items repeat across the whole range. Page
 * views come from holders made by the factory and are bound to their item. After each update it
 * moves the pager off the first or last page to positions the pager itself supplies, without
 * animation.
 */
package com.evleto.live.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.evleto.live.banner.HolderFactory;
import com.evleto.live.banner.ItemFactory;
import com.evleto.live.ui.view.CBLoopViewPager;
import com.ixvera.mengguo.R;

import java.util.List;

public class LoopPagerAdapter<T> extends PagerAdapter {

    protected List<T> data;
    protected HolderFactory holderCreator;
    private boolean loop = true;
    private CBLoopViewPager viewPager;

    public LoopPagerAdapter(HolderFactory holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.data = datas;
    }

    public int getRealPosition(int position) {
        final int realCount = getDataSize();
        if (realCount == 0)
            return 0;
        // With 5 items, page 1203 maps to 1203 % 5 = 3.
        int realPosition = position % realCount;
        return realPosition;
    }


    @Override
    public int getCount() {
        // With no data this is 0 either way, so no pages are built.
        return loop ? getDataSize() * 300 : getDataSize();
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = getRealPosition(position);
        // Passes null here, so each page gets a new holder and view; the tag lookup branch runs
        // only when a caller supplies a view.
        View view = getItemView(realPosition, null, container);
        container.addView(view);
        return view;
    }

    public View getItemView(int position, View view, ViewGroup container) {
        ItemFactory holder;
        if (view == null) {
            // The factory's holder must be an ItemFactory, or the cast throws ClassCastException.
            holder = (ItemFactory) holderCreator.createHolder();
            view = holder.createView(container.getContext());
            view.setTag(R.id.cb_item_tag, holder);
        } else {
            holder = (ItemFactory) view.getTag(R.id.cb_item_tag);
        }
        if (data != null && !data.isEmpty())
            holder.bindView(container.getContext(), position, data.get(position));
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // jump back from the edges of the looped range to the matching inner item
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            position = viewPager.getFirstItem();
        } else if (position == getCount() - 1) {
            position = viewPager.getLastItem();
        }
        try {
            viewPager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setViewPager(CBLoopViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
