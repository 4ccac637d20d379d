/*
 * Measures the video at a fixed height-to-width ratio and enlarges it past the screen where
 * needed. It uses translation rather than layout position to center the enlarged video.
 */
package com.evleto.live.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import com.evleto.live.util.DensityUtil

class MatchVideoView @JvmOverloads constructor
(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : VideoView(context, attrs, defStyleAttr) {
    // Height-to-width ratio of the video
    private val aspectRatio = 2.2133334F

    // Scales the video to cover the screen and centers the overflowing part
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenWidth = DensityUtil.getScreenWidth(context)
        // Casts context to Activity, so this view must be created with an Activity context.
        val screenHeight = DensityUtil.getScreenHeight(context as Activity)
        var defaultWidth = VideoView.getDefaultSize(0, widthMeasureSpec)
        var defaultHeight = VideoView.getDefaultSize(0, heightMeasureSpec)
        // Example: on a 1080x2400 screen at full size, 2400/1080 ≈ 2.22 exceeds the ratio. Width
        // therefore becomes 2400 / 2.2133334 = 1084, and translationX is (1080 - 1084) / 2 = -2.
        if (1.0f * screenHeight / screenWidth > aspectRatio) {
            defaultWidth = (defaultHeight / aspectRatio).toInt()
        } else {
            defaultHeight = (defaultWidth * aspectRatio).toInt()
        }
        if (defaultWidth > screenWidth) {
            translationX = (screenWidth - defaultWidth) / 2f
        }
        if (defaultHeight > screenHeight) {
            translationY = (screenHeight - defaultHeight) / 2f
        }
        setMeasuredDimension(defaultWidth, defaultHeight)
    }
}
