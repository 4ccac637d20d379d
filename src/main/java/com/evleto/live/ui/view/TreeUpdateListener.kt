/*
 * Maps each frame's 0-to-1 progress to the scale of ivGetTree, from 1 up to 1.2, and to the lift
 * of ivTree, up to the layout's offsetY. At 0.5 that gives a scale of 1.1 and half the lift.
 */
package com.evleto.live.ui.view

import android.animation.ValueAnimator
import com.evleto.live.binding.CardImageBaseBinding

internal class TreeUpdateListener(private val binding: CardImageBaseBinding, private val layout: GetTreeLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val percent = animation.animatedValue as Float
        val scale = percent / 5 + 1
        binding.ivGetTree.scaleX = scale
        binding.ivGetTree.scaleY = scale
        binding.ivTree.translationY = layout.offsetY * percent
    }
}
