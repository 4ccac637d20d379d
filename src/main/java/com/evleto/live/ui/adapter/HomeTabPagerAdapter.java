/*
 * Pages through a fixed list of prebuilt views, taking each page's title from the HomeTab at the
 * same index.
 */
package com.evleto.live.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.evleto.live.model.HomeTab;

import java.util.List;

public class HomeTabPagerAdapter extends PagerAdapter {

    private List<? extends View> views = null;

    private List<HomeTab> tabs;

    public HomeTabPagerAdapter(List<? extends View> views, List<HomeTab> tabs) {
        this.views = views;
        this.tabs = tabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes tabs has at least as many entries as views; a shorter list throws
        // IndexOutOfBoundsException when a later title is requested.
        return tabs.get(position).getTabName();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity test matches a
        // page to its view.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position from the list rather than using the passed object; both refer to the
        // same view.
        container.removeView(views.get(position));
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
