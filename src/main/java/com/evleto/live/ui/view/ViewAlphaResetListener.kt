/*
 * Listener that forces the given view's alpha to 0 whenever the animation ends, and Android also
 * reports end after a cancel.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 动画监听器
 * 动画结束时将View的透明度置为0
 */
class ViewAlphaResetListener(private val view: View,
                             private val animators: MutableList<Animator>): AnimatorListenerAdapter(){

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.alpha = 0f
    }
}
