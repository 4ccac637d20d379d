/*
 * Starts the wrapped animator on each emitted value and ignores the value itself.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import io.reactivex.rxjava3.functions.Consumer

internal class AnimatorStarter(private val animator: Animator) : Consumer<Long> {
    override fun accept(t: Long) {
        animator.start()
    }
}
