/*
 * Keeps a row of indicator images in step with a ViewPager's current page, and passes every page
 * event on to an optional second listener set through setPageChangeListener.
 */
package com.evleto.live.banner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class BannerPageListener implements ViewPager.OnPageChangeListener {

    private ArrayList<ImageView> imageViews;

    private int[] resIds;

    private ViewPager.OnPageChangeListener listener;

    /**
     * imageViews must hold one indicator per page and resIds at least two drawable ids, because
     * onPageSelected indexes both without bounds checks.
     */
    public BannerPageListener(ArrayList<ImageView> imageViews, int[] resIds) {
        this.imageViews = imageViews;
        this.resIds = resIds;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float percent, int pix) {
        if (listener != null) {
            listener.onPageScrolled(position, percent, pix);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // resIds[1] marks the selected indicator, resIds[0] the others
        for (int i = 0; i < imageViews.size(); i++) {
            // For position 2 of four indicators, index 2 ends with resIds[1] and indices 0, 1 and
            // 3 end with resIds[0].
            imageViews.get(position).setImageResource(resIds[1]);
            if (position != i) {
                imageViews.get(i).setImageResource(resIds[0]);
            }
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

}
