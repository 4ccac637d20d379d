/*
 * Supplies a fixed list of fragments to a tabbed pager, each tab's title taken from the titles
 * list at the same index.
 */
package com.evleto.live.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private List<? extends CharSequence> titles;

    public TabFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // Arrays.asList wraps the array as a fixed-size list backed by it, so later writes to the
        // array show up in the titles.
        this(fm, fragments, Arrays.asList(titles));
    }

    public TabFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<? extends CharSequence> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must be at least as many as fragments; a shorter list throws
        // IndexOutOfBoundsException for the later pages.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
