/*
 * Per-frame listener for the ivStar3 meteor that moves it right by (view.right - rightOffset)
 * scaled by the animated fraction and fades it out over the final 30%.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import com.evleto.live.binding.LiveStarBaseBinding

/**
 * 流星动画的外部监听器
 */
internal class Star3UpdateListener(private val rightOffset: Int,
                                   private val view: VipEnterView,
                                   private val binding: LiveStarBaseBinding,
                                   private val animators: MutableList<Animator>):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Float
        val startX = view.right - rightOffset
        // With view.right = 1080 and rightOffset = 420, startX = 660, so v = 0.5 moves the star
        // 330 px.
        val toX = startX * v
        binding.ivStar3.translationX = toX.toFloat()
        if (1 - v < 0.3f) {
            binding.ivStar3.alpha = (1 - v) / 0.3f
        }
    }
}
