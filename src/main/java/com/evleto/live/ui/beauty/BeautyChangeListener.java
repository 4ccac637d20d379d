/*
 * Callback interface that receives a BeautyValue whenever a beauty setting changes.
 */
package com.evleto.live.ui.beauty;

public interface BeautyChangeListener {
    void onBeautyChanged(BeautyValue value);
}
