/*
 * Base page transformer that first runs the delegate, IdentityTransformer by default, and then the
 * subclass's onTransform on the same page, so the subclass's values win wherever both set a
 * property.
 */
package com.evleto.live.ui.view.BannerView;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class DelegatingTransformer implements ViewPager.PageTransformer {

    protected ViewPager.PageTransformer delegate = IdentityTransformer.DEFAULT;

    @Override
    public void transformPage(View page, float position) {
        if (delegate != null) {
            delegate.transformPage(page, position);
        }

        onTransform(page, position);
    }

    protected abstract void onTransform(View page, float position);

}
