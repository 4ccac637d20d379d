/*
 * Per-frame listener for the ivStar4 meteor that works like the ivStar3 one, except that its whole
 * path is shifted left by extraOffset; it also fades out once the fraction passes 0.7.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import com.evleto.live.binding.LiveStarBaseBinding

/**
 * 流星动画的外部监听器
 */
internal class Star4UpdateListener(private val rightOffset: Int,
                                   private val extraOffset: Int,
                                   private val view: VipEnterView,
                                   private val binding: LiveStarBaseBinding,
                                   private val animators: MutableList<Animator>):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Float
        val startX = view.right - rightOffset
        // With startX = 840 and extraOffset = 300, v = 0 gives -300 and v = 1 gives 540.
        val toX = startX * v - extraOffset
        binding.ivStar4.translationX = toX.toFloat()
        if (1 - v < 0.3f) {
            binding.ivStar4.alpha = (1 - v) / 0.3f
        }
    }
}
