/*
 * Per-frame listener that gives ivStar1 the animated value as its alpha and ivStar2 the
 * complement, so their alphas always sum to 1.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import com.evleto.live.binding.LiveStarBaseBinding

/**
 * 两颗光点交替闪烁：ivStar1的透明度跟随动画值，ivStar2取其反值
 */
internal class StarFadeUpdateListener(private val binding: LiveStarBaseBinding,
                                      private val animators: MutableList<Animator>):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Expects Float values in 0..1.
        val v = animation.animatedValue as Float
        binding.ivStar1.alpha = v
        binding.ivStar2.alpha = 1 - v
    }
}
