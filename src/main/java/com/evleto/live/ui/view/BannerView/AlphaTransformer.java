/*
 * Fades ViewPager pages by their distance from the center: fully opaque at position 0, falling
 * linearly to minAlpha at one page away and held at minAlpha beyond that.
 */
package com.evleto.live.ui.view.BannerView;

import android.view.View;

public class AlphaTransformer extends DelegatingTransformer {

    private float minAlpha = 0.5f;

    @Override
    public void onTransform(View view, float position) {
        //Alpha 淡入淡出动画
        view.setScaleX(0.999f);
        if (position < -1) {
            view.setAlpha(minAlpha);
        } else if (position <= 1) {
            if (position < 0) {
                // For position -0.5 the alpha is 0.5 * 0.5 + 0.5 = 0.75.
                float scaleFactor = (1 + position) * (1 - minAlpha) + minAlpha;
                view.setAlpha(scaleFactor);
            } else {
                float scaleFactor = (1 - position) * (1 - minAlpha) + minAlpha;
                view.setAlpha(scaleFactor);
            }
        } else {
            view.setAlpha(minAlpha);
        }
    }
}
