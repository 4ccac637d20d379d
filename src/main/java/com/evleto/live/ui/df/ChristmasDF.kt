/*
 * Shows a red-packet dialog with a pulsing button and a shaking image, and opens a recharge dialog
 * for the same amount when the button is tapped. The amount comes only through newInstance, which
 * stores it in the arguments for the lazy amount property to read back. Each animator starts
 * itself again 500 ms after it ends. onDestroyView passes both animators to
 * CommonUtils.cancelRunning.
 */
package com.evleto.live.ui.df

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.evleto.live.binding.ChristmasBinding
import com.evleto.live.util.CommonUtils
import com.ixvera.mengguo.R

class ChristmasDF : BaseBindingDF<ChristmasBinding>(), View.OnClickListener {

    /**
     * Kept as fields so onDestroyView can hand them to cancelRunning.
     */
    private var scaleAnimator: Animator? = null
    private var rotateAnimator: Animator? = null
    /**
     * Read lazily on first use; requireArguments throws if no arguments were set.
     */
    private val amount by lazy {
        requireArguments().getInt("amount")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.christmas_df)
    }

    override fun bindViewData(binding: ChristmasBinding, savedInstanceState: Bundle?) {
        binding.setClickListener(this)

        // Scale goes from 1 to 1.1 and back twice in 2000 ms, with linear timing giving 500 ms per
        // rise or fall, followed by a 500 ms pause before the next run.
        scaleAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f, 1.1f, 1f).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Restarts this same animator after a 500 ms pause, repeating the pulse.
                    delayTask(500L) {
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.ivGetRed.scaleX = scale
                binding.ivGetRed.scaleY = scale
            }
            start()
        }
        // Rotation swings between -10 and 10 degrees across 13 segments in 3000 ms, starting and
        // ending at 0, then pauses 500 ms before restarting.
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivRotate, "rotation",
            0f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, 0f).apply {
            duration = 3000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    delayTask(500L) {
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            start()
        }

        // Formats the amount from the arguments into the red_packet_amount string.
        binding.tvRedAmount.text = getString(R.string.red_packet_amount, amount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CommonUtils.cancelRunning(scaleAnimator, rotateAnimator)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Shown through the child fragment manager, so the recharge dialog belongs to this
            // one.
            R.id.iv_get_red -> ChristmasRechargeDF.newInstance(amount).show(childFragmentManager)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(money: Int): ChristmasDF {
            return ChristmasDF().apply {
                arguments = Bundle().apply {
                    putInt("amount", money)
                }
            }
        }
    }

}
