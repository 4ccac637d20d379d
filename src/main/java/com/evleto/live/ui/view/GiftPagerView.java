package com.evleto.live.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.ui.listener.OnItemClickListener;
import com.evleto.live.model.Gift;
import com.evleto.live.model.PropGift;
import com.evleto.live.model.PropUpdate;
import com.evleto.live.ui.adapter.GiftItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One tab of the gift panel: the tab's gifts in pages of 8 (4 columns, 2 rows); a tap on a gift
 * goes to the item click listener.
 */
public class GiftPagerView extends ViewPager {

    private static final int PAGE_SIZE = 8;

    private final List<Gift> gifts;
    private final OnItemClickListener<Gift> listener;

    public GiftPagerView(Context context, List<Gift> gifts, OnItemClickListener listener) {
        super(context);
        this.gifts = gifts;
        this.listener = listener;
        setAdapter(new PageAdapter());
    }

    /**
     * Sets the new count of the prop the update is about; a prop that has run out leaves the
     * pages.
     */
    public void updateProp(PropUpdate propUpdate) {
        for (Iterator<Gift> it = gifts.iterator(); it.hasNext(); ) {
            Gift gift = it.next();
            if (gift instanceof PropGift && ((PropGift) gift).getGoodsId() == propUpdate.getGoodsId()) {
                if (propUpdate.getGoodsNum() <= 0) {
                    it.remove();
                } else {
                    ((PropGift) gift).updataGoodsCount(propUpdate.getGoodsNum());
                }
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return (gifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView page = new RecyclerView(container.getContext());
            page.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            List<Gift> pageGifts = new ArrayList<>(gifts.subList(position * PAGE_SIZE,
                    Math.min(gifts.size(), (position + 1) * PAGE_SIZE)));
            GiftItemAdapter adapter = new GiftItemAdapter(pageGifts);
            adapter.setOnItemClickListener(listener);
            page.setAdapter(adapter);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a prop update, so counts and removals show at once.
            return POSITION_NONE;
        }
    }
}
