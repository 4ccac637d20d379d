/*
 * Shows a lucky-call panel for one chosen gift. setGift fills in the gift fields and wires up the
 * seek bar. The seek bar's progress plus one is the multiple behind both the displayed cost and
 * the luckyCall message that sendLuckyCall sends through BaseSocket. Visibility drives the
 * animations: becoming visible starts the hammer, the probability bounce and the shaking rotation,
 * and any other visibility stops them. The rotation starts only once a gift is set, and it re-runs
 * itself after each end while the layout stays visible.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evleto.live.base.ext.load
import com.evleto.live.base.ext.unload
import com.evleto.live.binding.LuckyCallBinding
import com.evleto.live.model.Gift
import com.evleto.live.net.BaseSocket
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class LuckyCallLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Binds this view's existing children lazily, on the first access of mBinding; the !! makes a
     * null result fail right there.
     */
    private val binding = lazy { DataBindingUtil.bind<LuckyCallBinding>(this)!! }

    private val mBinding: LuckyCallBinding
        get() = binding.value

    private var gift: Gift? = null

    fun setGift(gift: Gift) {
        val binding = mBinding
        // gift starts null and setGift only ever assigns a non-null value, so the listener is
        // installed once, on the first call.
        if (this.gift == null)
            setOnSeekBarChangeListener(binding)
        // This is an identity check: passing the same instance again skips the refresh and keeps
        // the user's seek bar position, while an equal but different instance resets it.
        if (this.gift !== gift) {
            this.gift = gift
            binding.ivGift.setBackgroundResource(R.drawable.choice_gift_bg)
            binding.ivGift.setImageSquareDp(gift.hotIcon, 44)
            binding.tvGiftName.text = gift.name
            binding.tvGiftPrice.text = "${gift.price}"
            // With price 200 the range labels read 2 and 140, and integer division truncates both.
            binding.tvFrom.text = (gift.price / 100).toString()
            binding.tvTo.text = (gift.price * 70 / 100).toString()
            // Progress 34 means multiple 35; updateProbability is still called directly because
            // SeekBar fires no change callback when the progress already was 34.
            binding.seekBar.progress = 34
            updateProbability(binding, gift, 35)
            startRotation(binding)
        }
    }

    /**
     * Shows the multiple and the cost gift.price * multiple / 100, truncated; for example, price
     * 200 with multiple 35 gives 70.
     */
    private fun updateProbability(binding: LuckyCallBinding, gift: Gift, multiple: Int) {
        binding.tvProbability.text = "$multiple"
        binding.tvCurGiftPrice.text = resources.getString(R.string.coin_one_times, gift.price * multiple / 100)
    }

    private fun setOnSeekBarChangeListener(binding: LuckyCallBinding) {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Reads the current gift at callback time, so it follows later setGift calls;
                // progress is zero-based, hence the + 1.
                gift?.let { updateProbability(binding, it, progress + 1) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Returns false without sending when no gift has been set; otherwise it sends the gift id and
     * the same cost formula that updateProbability displays.
     */
    fun sendLuckyCall(): Boolean {
        gift?.let {
            val multiple = mBinding.seekBar.progress + 1
            BaseSocket.getInstance().luckyCall(it.giftId, it.price * multiple / 100)
            return true
        }
        return false
    }

    /**
     * Every call restarts or stops the animations, even when the value is unchanged; super runs
     * first so the rotation's end callback already sees the new visibility.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startAnimations(mBinding)
        } else {
            stopAnimations(mBinding)
        }
    }

    private var bounceAnimator: Animator? = null
    private var rotateAnimator: Animator? = null

    private fun startAnimations(binding: LuckyCallBinding) {
        binding.ivEffect.load("")
        // Attached with setAnimation; clearAnimation in stopAnimations removes it.
        val hemmer = AnimationUtils.loadAnimation(context, R.anim.hemmer_anim)
        binding.ivLuckyHammer.setAnimation(hemmer)
        bounceAnimator?.cancel()
        // Cancels any previous bouncer first, then bounces the probability text 6dp up and back
        // without end, each direction lasting 1000 ms.
        bounceAnimator = ObjectAnimator.ofFloat(binding.tvProbability, "translationY", 0f, -DensityUtil.dp2px(6f).toFloat()).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
            start()
        }
        startRotation(binding)
    }

    private fun startRotation(binding: LuckyCallBinding) {
        // Does nothing without a gift or while a shake is running, so the calls from setGift and
        // startAnimations do not overlap.
        if (gift != null && (rotateAnimator == null || rotateAnimator?.isRunning == false)) {
            // Fourteen keyframes swing between -10 and 10 degrees and settle at 0; over 3000 ms,
            // each of the 13 segments takes about 230 ms.
            rotateAnimator = ObjectAnimator.ofFloat(binding.ivShake, "rotation", 0f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, 0f).apply {
                duration = 3000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}

                    // Animator.cancel also ends the animation, so stopAnimations reaches this
                    // callback too; the visibility filter then drops the restart, and lifeOnMain
                    // delivers on the main thread bound to this layout.
                    override fun onAnimationEnd(animator: Animator) {
                        // Shake again after a short pause, but only while the layout is visible
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                                .filter { visibility == View.VISIBLE }.lifeOnMain(this@LuckyCallLayout)
                                .subscribe(AnimatorStarter(animator))
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationStart(animator: Animator) {}
                })
                start()
            }
        }
    }

    /**
     * Reverses startAnimations: it unloads the effect image, cancels both animators and removes
     * the hammer animation.
     */
    private fun stopAnimations(binding: LuckyCallBinding) {
        binding.ivEffect.unload()
        bounceAnimator?.cancel()
        rotateAnimator?.cancel()
        binding.ivLuckyHammer.clearAnimation()
    }
}
