/*
 * Extends SimpleDraweeView with image helpers that all end in ImageLoader.display. They differ
 * only in how they compute the target width and height.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ImageLoader
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView

class PictureView : SimpleDraweeView {
    constructor(context: Context, hierarchy: GenericDraweeHierarchy?) : super(context, hierarchy)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    fun setImage(url: String?) {
        // Requests -1 for both width and height; what that means is left to ImageLoader.
        setImageSize(url, -1)
    }

    /**
     * Uses size as pixels for both sides, unlike the Dp variants.
     */
    fun setImageSize(url: String?, size: Int) {
        loadImage(url, size, size)
    }

    fun setImageSquareDp(url: String?, sizeDp: Int) {
        // Converts dp to whole pixels once and uses the result for both sides; LuckyCallLayout,
        // for example, asks for 44 dp.
        val size = DensityUtil.dp2pxInt(sizeDp)
        loadImage(url, size, size)
    }

    fun setImageSizeDp(url: String?, widthDp: Int, heightDp: Int) {
        loadImage(url, DensityUtil.dp2pxInt(widthDp), DensityUtil.dp2pxInt(heightDp))
    }

    /** A square image, sizeDp on each side. */
    fun loadImage(url: String?, sizeDp: Int) {
        setImageSquareDp(url, sizeDp)
    }

    /**
     * Width and height are in pixels; every other loader here funnels into this call.
     */
    fun loadImage(url: String?, width: Int, height: Int) {
        ImageLoader.display(url, this, width, height)
    }
}
