/*
 * A TextView that can wobble: startShake loops its rotation through 0, -5, 5 and 0 degrees every
 * 250 ms, and stopShake or detaching from the window stops it.
 */
package com.evleto.live.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.TextView

class FireworkRedPacketView : TextView {
    private var shakeAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun startShake() {
        // The animator is built once and reused, so repeated startShake calls restart the same
        // loop.
        if (shakeAnimator == null) {
            shakeAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, -5f, 5f, 0f)
            shakeAnimator?.let {
                it.duration = 250
                it.repeatCount = ValueAnimator.INFINITE
                it.repeatMode = ObjectAnimator.RESTART
                it.interpolator = LinearInterpolator()
            }
        }
        shakeAnimator?.start()
    }

    fun stopShake() {
        // Rotation is set back to 0 first so the view is not left tilted at the angle where the
        // loop was cut off.
        rotation = 0f
        shakeAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shakeAnimator?.cancel()
    }
}
