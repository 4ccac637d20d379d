/*
 * On each frame, reads the 0-to-1 progress, scales ivGetTree by progress/5 + 1 and moves ivTree by
 * offsetY times progress. At 0.5 the scale is 1.1 and the tree is lifted by half.
 */
package com.evleto.live.ui.view

import android.animation.ValueAnimator
import com.evleto.live.binding.CardImageBaseBinding

internal class SellTreeUpdateListener(private val binding: CardImageBaseBinding, private val layout: GetTreeLayout, private val coin: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val percent = animation.animatedValue as Float
        val scale = percent / 5 + 1
        binding.ivGetTree.scaleX = scale
        binding.ivGetTree.scaleY = scale
        binding.ivTree.translationY = layout.offsetY * percent
    }
}
