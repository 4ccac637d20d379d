// Stand-in for SVGAPlayer-Android's SVGADynamicEntity (not served): bitmaps that replace named
// image layers of a movie.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    private final Map<String, Bitmap> dynamicImages = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public Map<String, Bitmap> getDynamicImages() {
        return dynamicImages;
    }
}
