/*
 * Per-frame listener that slides both light images right in proportion to the animated fraction,
 * then fades them out over the last 30% of it.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import com.evleto.live.binding.LiveStarBaseBinding

/**
 * 流光动画的外部监听器，
 * 动态地设置View的位置，以及透明度。
 */
internal class LightUpdateListener(private val rightOffset: Int,
                                  private val view: VipEnterView,
                                  private val binding: LiveStarBaseBinding,
                                  private val animators: MutableList<Animator>):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Float
        // Example: view.right = 1080 and rightOffset = 240 give startX = 840, so v = 0.5 moves
        // both lights 420 px.
        val startX = view.right - rightOffset
        val toX = startX * v
        binding.ivLight1.translationX = toX.toFloat()
        binding.ivLight2.translationX = toX.toFloat()
        // Fades only after v passes 0.7. For example, v = 0.85 gives alpha 0.15 / 0.3 = 0.5.
        // Earlier frames leave the alpha as it was.
        if (1 - v < 0.3f) {
            var alpha = (1 - v) / 0.3f
            binding.ivLight1.alpha = alpha
            binding.ivLight2.alpha = alpha
        }
    }
}
