/*
 * Runs a looping bounce on a tree card bound to this view's own data-binding layout, in two modes:
 * offering a tree, and showing the coins from selling one. Each mode sets its texts and images,
 * then starts an endless one-second 0-to-1 animator that reverses. Each frame goes to an update
 * listener that scales ivGetTree and lifts ivTree. The animator field is shared state: starting a
 * mode cancels the previous animator, and hiding or detaching the view cancels it too, but showing
 * the view again does not restart it.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.CardImageBaseBinding
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

/**
 * 播放
 */
class GetTreeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(
        context, attrs, defStyleAttr
    ) {

    private val mBinding: CardImageBaseBinding by lazy { DataBindingUtil.bind<CardImageBaseBinding>(this)!! }
    var animator: Animator? = null
    /**
     * Negative so the tree moves up; at full progress the listeners lift ivTree by 10 dp converted
     * to pixels.
     */
    internal val offsetY = -DensityUtil.dp2px(10f)

    fun playTreeAnimation() {
        val binding = mBinding
        binding.tvDesc.setText(R.string.get_tree_desc)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(TreeUpdateListener(binding, this))
        // Cancel the old animator before replacing the reference, or it would keep running,
        // unreachable, alongside the new one.
        this.animator?.cancel()
        this.animator = animator
        animator.start()

        binding.ivGetTree.setOnClickListener(GetTreeClickListener)
    }

    fun showSellResult(coin: Int) {
        val binding = mBinding
        binding.tvSellSuccess.visibility = View.VISIBLE
        binding.tvDesc.text = Html.fromHtml(resources.getString(R.string.sell_tree_get_coin, coin))
        binding.ivTree.setImageResource(R.drawable.sell_tree_coin)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(SellTreeUpdateListener(binding, this, coin))
        this.animator?.cancel()
        this.animator = animator
        animator.start()

        binding.ivGetTree.setOnClickListener(SellTreeClickListener)
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != VISIBLE) {
            animator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
