/*
 * Shows a number as one or two digit images and plays a shrink-and-settle pop each time it
 * changes. setNum chooses drawables by resource name through getResId, then replaces any scale
 * animation still running with a new one.
 */
package com.evleto.live.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.binding.PkNumBinding
import com.evleto.live.base.ext.getResId
import com.evleto.live.base.ext.inflate
import com.ixvera.mengguo.R

class PkNum @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout supplies ivFirstNum for the tens digit and ivSecondNum for the ones
     * digit, or for the only digit.
     */
    private val mBinding = inflate<PkNumBinding>(R.layout.pk_num)
    /**
     * Keeps the latest scale animation so the next setNum can cancel it before starting another.
     */
    var animator: ValueAnimator? = null
    fun setNum(num: Int) {
        // Two-digit values split into tens and ones: 27 gives num1 = 2 and num2 = 7, so "pk_num2"
        // goes in the first image and "pk_num7" in the second.
        if (num >= 10) {
            val num1 = num / 10
            val num2 = num % 10
            var drawableId = getResId("pk_num$num1")
            mBinding.ivFirstNum.setImageResource(drawableId)
            mBinding.ivFirstNum.visibility = View.VISIBLE
            drawableId = getResId("pk_num$num2")
            mBinding.ivSecondNum.setImageResource(drawableId)
        } else if (num > 3) {
            val drawableId = getResId("pk_num$num")
            mBinding.ivSecondNum.setImageResource(drawableId)
            mBinding.ivFirstNum.visibility = View.GONE
        } else {
            // Values of 3 and below use the "pk_num_" prefix with an underscore, so 3 loads
            // "pk_num_3", a different drawable from the 4–9 set.
            val drawableId = getResId("pk_num_$num")
            mBinding.ivSecondNum.setImageResource(drawableId)
            mBinding.ivFirstNum.visibility = View.GONE
        }
        animator?.run {
            // Cancelling first stops two animators from writing scaleX and scaleY at the same
            // time.
            if (isRunning) cancel()
        }
        // Scales from 2x down to 1x over 600 ms; the overshoot dips just below 1 before settling.
        animator = ValueAnimator.ofFloat(2f, 1f).apply {
            duration = 600
            interpolator = OvershootInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                scaleX = value
                scaleY = value
            }
            start()
        }
    }
}
