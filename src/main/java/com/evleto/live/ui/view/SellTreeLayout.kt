/*
 * Pulses a tree image and twinkles four star images with endless animators, and sends a sell
 * request over the socket when the tree is tapped. startAnimations builds and starts everything
 * and wires the click; it cancels the animators it holds first, so it can be called repeatedly.
 * Hiding the view or detaching it cancels both held animators, and only another startAnimations
 * call restarts them.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.StarRatingBinding
import com.evleto.live.net.BaseSocket

/**
 * 摇钱树布局
 */
class SellTreeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Binds this view itself as the binding root on first use; the non-null assertion throws if
     * bind returns null.
     */
    private val binding by lazy { DataBindingUtil.bind<StarRatingBinding>(this)!! }
    var animator: Animator? = null
    var alphaAnimator: Animator? = null
    fun startAnimations() {
        val mBinding = binding
        // FarmDF calls this again on each growth update while the tree is ripe, so the infinite
        // animators of the previous call are cancelled before their references are replaced.
        animator?.cancel()
        alphaAnimator?.cancel()
        // Scale runs from 1 to 1.2 over 1000 ms and then back, so one full pulse takes 2 seconds.
        animator = ValueAnimator.ofFloat(1f, 1.2f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                mBinding.ivSellTree.scaleX = animatedValue
                mBinding.ivSellTree.scaleY = animatedValue
            }
        }
        animator?.start()
        // The set's 1000 ms duration is applied to each child; stars 1 and 3 fade in while 2 and 4
        // fade out, then each reverses, so the pairs alternate.
        alphaAnimator = AnimatorSet().apply {
            duration = 1000
            interpolator = LinearInterpolator()
            val captures = mutableListOf<Animator>()
            captures.add(ObjectAnimator.ofFloat(mBinding.ivStar1, "alpha", 0f, 1f).apply {
                this.repeatCount = ValueAnimator.INFINITE
                this.repeatMode = ValueAnimator.REVERSE
            })
            captures.add(ObjectAnimator.ofFloat(mBinding.ivStar2, "alpha", 1f, 0f).apply {
                this.repeatCount = ValueAnimator.INFINITE
                this.repeatMode = ValueAnimator.REVERSE
            })
            captures.add(ObjectAnimator.ofFloat(mBinding.ivStar3, "alpha", 0f, 1f).apply {
                this.repeatCount = ValueAnimator.INFINITE
                this.repeatMode = ValueAnimator.REVERSE
            })
            captures.add(ObjectAnimator.ofFloat(mBinding.ivStar4, "alpha", 1f, 0f).apply {
                this.repeatCount = ValueAnimator.INFINITE
                this.repeatMode = ValueAnimator.REVERSE
            })
            playTogether(captures)
        }
        alphaAnimator?.start()
        // This replaces the reference stored earlier, after cancelling it. Only this animator is
        // cancelled on hide or detach.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 1.2f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                mBinding.ivSellTree.scaleX = animatedValue
                mBinding.ivSellTree.scaleY = animatedValue
            }
        }
        animator?.start()
        // Setting the listener replaces the previous one, so repeated calls don't stack click
        // handlers.
        mBinding.ivSellTree.setOnClickListener {
            BaseSocket.getInstance().sellTree()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Showing the view again doesn't restart anything, so callers must call startAnimations
        // after making it visible.
        if (visibility != View.VISIBLE) {
            animator?.cancel()
            alphaAnimator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        alphaAnimator?.cancel()
    }
}
