/*
 * Shared default transformer for DelegatingTransformer; it changes nothing on a page except
 * setting its horizontal scale to 0.999.
 */
package com.evleto.live.ui.view.BannerView;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IdentityTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer DEFAULT = new IdentityTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }
}
