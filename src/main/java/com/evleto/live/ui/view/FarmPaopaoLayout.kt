/*
 * Shows one fertilizer bubble on a farm screen. bindTask stores a FarmTask, draws its amount and
 * tip, and starts an endless bobbing animation. A tap on the amount reaches takeFertilizerListener
 * with the task type only when the task's canTake(taskDone) passes; otherwise a toast is shown.
 * playTakeAnimation updates the task and floats a "+count" label, and startCollapse shrinks and
 * fades the bubble away. All three animators are kept in fields so they can be cancelled when the
 * view leaves the window.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.binding.FarmPaopaoBinding
import com.evleto.live.base.ext.inflate
import com.evleto.live.model.FarmTask
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R

class FarmPaopaoLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null,
                       defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {
    private val binding = inflate<FarmPaopaoBinding>(R.layout.farm_paopao_layoout)


    /**
     * This is the bob distance, 10dp converted to pixels, used as the height of the float
     * animation.
     */
    private val offset = DensityUtil.dp2px(10f).toFloat()
    var farmTask: FarmTask? = null
    var index = 0
    /**
     * It is passed to FarmTask.canTake, and it also picks the tip text and the toast shown when a
     * tap is refused.
     */
    private var taskDone = true
    private var floatAnimator: Animator? = null
    private var collapseAnimator: Animator? = null
    private var takeAnimator: Animator? = null

    init {
        binding.tvEnergy.setOnClickListener {
            // Until bindTask has run, farmTask is null and a tap does nothing.
            farmTask?.apply {
                if (canTake(taskDone)) {
                    takeFertilizerListener?.onTake(type)
                } else {
                    // When taskDone is true the toast says the task isn't finished yet; otherwise
                    // it says little fertilizer is left and asks to leave some.
                    ToastUtil.showToast(if (taskDone) "任务未完成，不可领取噢" else "肥料不多啦~给Ta留点吧")
                }
            }
        }
    }

    fun bindTask(farmTask: FarmTask, pos: Int, taskDone: Boolean) {
        this.taskDone = taskDone
        index = pos
        updateViews(binding, farmTask, taskDone)
        val deltaAnimator: ObjectAnimator
        // Even and odd positions start at opposite ends. For example, index 2 runs from -offset to
        // 0 and index 3 runs from 0 to -offset, so with REVERSE neighbouring bubbles bob in
        // opposite phase.
        if (index % 2 == 0) {
            deltaAnimator = ObjectAnimator.ofFloat(this, "translationY", -offset, 0f)
        } else {
            deltaAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, -offset)
        }
        deltaAnimator.duration = 1000
        deltaAnimator.repeatCount = ValueAnimator.INFINITE
        deltaAnimator.repeatMode = ValueAnimator.REVERSE
        deltaAnimator.interpolator = LinearInterpolator()
        floatAnimator = deltaAnimator
        deltaAnimator.start()
    }

    private fun updateViews(binding: FarmPaopaoBinding, farmTask: FarmTask, taskDone: Boolean) {
        this.farmTask = farmTask
        binding.tvEnergy.text = "${farmTask.curVal}g"
        // With taskDone the tip shows the task message. Otherwise it shows the collectable label
        // only when isTake is set, and is empty if not.
        if (taskDone) {
            binding.tvTip.text = farmTask.msg
        } else {
            binding.tvTip.text = if (farmTask.isTake) "可收取" else ""
        }
        // The enabled and selected states switch the bubble and amount drawables, and the tip
        // shadow colour marks the takeable case.
        if (farmTask.canTake(taskDone)) {
            binding.ivPaopao.isEnabled = true
            binding.tvEnergy.isSelected = true
            binding.tvTip.setShadowLayer(3f, 1f, 1f, Color.parseColor("#FF7F04"))
        } else {
            binding.ivPaopao.isEnabled = false
            binding.tvEnergy.isSelected = false
            binding.tvTip.setShadowLayer(3f, 1f, 1f, Color.parseColor("#61B979"))
        }
    }

    /**
     * 坍塌动画：布局参数 circleRadius 从当前值缩到 0，同时渐隐
     */
    fun startCollapse() {
        // The cast assumes the view sits in a ConstraintLayout. circleRadius is its
        // circular-constraint distance, so shrinking it to 0 pulls the bubble onto its anchor's
        // centre.
        val lp = layoutParams as ConstraintLayout.LayoutParams
        val max = lp.circleRadius.toFloat()
        ValueAnimator.ofFloat(max, 0f).apply {
            duration = 500
            addUpdateListener {
                val value = it.animatedValue as Float
                lp.circleRadius = value.toInt()
                // The params are assigned back so that the changed radius triggers a new layout pass.
                layoutParams = lp
                // Alpha follows the radius. With max 100, a value of 50 gives alpha 0.5.
                alpha = 1f * value / max
            }
            collapseAnimator = this
            start()
        }
    }

    fun playTakeAnimation(count: Int) {
        // The bound task is changed through minus and setTake, and the views are redrawn directly
        // as not takeable instead of going through updateViews.
        farmTask?.apply {
            minus(count)
            setTake(0)
            binding.ivPaopao.isEnabled = false
            binding.tvEnergy.isSelected = false
            binding.tvEnergy.text = "${curVal}g"
            binding.tvTip.text = ""
        }
        binding.tvTakeCount.text = "+$count"
        binding.tvTakeCount.visibility = View.VISIBLE
        // The label always starts at 0, so repeated takes begin from the same spot. It rises 20dp
        // in one second and is hidden at the end.
        val animator = ObjectAnimator.ofFloat(binding.tvTakeCount, "translationY", 0f, -DensityUtil.dp2px(20f).toFloat())
        animator.duration = 1000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                binding.tvTakeCount.visibility = View.GONE
            }
        })
        takeAnimator = animator
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The float animator repeats forever, so all three animators, any of which may still be
        // null, are handed to CommonUtils.cancelAnimators on detach.
        CommonUtils.cancelAnimators(floatAnimator, collapseAnimator, takeAnimator)
    }

    /**
     * This is set by the owner and receives the task type when a tap on a takeable bubble is
     * accepted.
     */
    var takeFertilizerListener: TakeFertilizerListener? = null

    interface TakeFertilizerListener {
        fun onTake(taskType: Int)
    }
}
