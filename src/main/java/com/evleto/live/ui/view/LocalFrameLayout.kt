/*
 * Resizes its first child so that it covers the whole frame at 9:16 in portrait or 16:9 in
 * landscape, then centres it with translation so the overflow spills off both sides equally.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class LocalFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (childCount == 0) return
        // Posted so that the child's new layout params take effect after the current layout pass,
        // which then lays the child out again.
        post {
            val child = getChildAt(0)
            child.applyAspectFit(w.toFloat(), h.toFloat())
        }
    }


    /**
     * 按 9:16 比例铺满父布局，超出部分通过平移居中
     */
    private fun View.applyAspectFit(viewWidth: Float, viewHeight: Float) {
        val flag = if (viewWidth < viewHeight) {
            viewWidth / viewHeight.toFloat()
        } else {
            viewHeight / viewWidth.toFloat()
        }
        val scaleFactor: Float
        val width: Float
        val height: Float
        // Example, portrait 900×1200: flag 0.75 exceeds 0.5625, so the scale is 1.333. The child
        // becomes 900×1600 and shifts up 200 px. The 0.00001 tolerance treats frames close to 9:16
        // as exact.
        if (flag - 9 / 16f > 0.00001) {//短边/长边 比例大于 9/16
            scaleFactor = flag / (9 / 16f)
            if (viewWidth < viewHeight) {
                width = viewWidth.toFloat()
                height = scaleFactor * viewHeight
            } else {
                width = scaleFactor * viewWidth
                height = viewHeight.toFloat()
            }
        } else if (9 / 16f - flag > 0.00001) {
            scaleFactor = 9 / 16f / flag
            if (viewWidth < viewHeight) {
                width = scaleFactor * viewWidth
                height = viewHeight.toFloat()
            } else {
                width = viewWidth.toFloat()
                height = scaleFactor * viewHeight
            }
        } else {
            width = viewWidth.toFloat()
            height = viewHeight.toFloat()
        }

        translationY = if (height > viewHeight) {
            ((viewHeight - height) / 2).toFloat()
        } else {
            0f
        }

        translationX = if (width > viewWidth) {
            ((viewWidth - width) / 2).toFloat()
        } else {
            0f
        }
        layoutParams.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }.run {
            layoutParams = this
        }
    }
}
