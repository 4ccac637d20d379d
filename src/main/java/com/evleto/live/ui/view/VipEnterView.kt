/*
 * Plays a one-shot entrance banner for a room user. setAnimResource styles the inflated children
 * by level, fills in the nickname, level views and optional beauty badge, then starts the
 * animation. startAnimations builds a parallel set of decoration animators, driven partly by the
 * update listeners in this package, and wraps it between a slide-in from the right and a slide-out
 * to the left. When the whole sequence ends, dismiss posts a step that clears the parent container
 * and reports the user to the EnterEndListener. Detaching from the window cancels any running
 * sequence.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.base.ext.inflate
import com.evleto.live.binding.LiveStarBaseBinding
import com.evleto.live.model.RoomUser
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

/**
 * VIP进场动画。
 * 进场动画是由一组子View完成的，从右侧移入，向左侧移出。
 */
class VipEnterView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr:Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){
    /**
     * Inflated once in init from vip_enter_view; every style and animation step reaches the
     * children through it.
     */
    private val binding: LiveStarBaseBinding
    /**
     * Kept so the end callback can report whose entrance just finished; replaced on each
     * setAnimResource call.
     */
    private var currentUser: RoomUser? = null
    /**
     * Holds the outer sequence so cancelAnimations can stop it; each new start overwrites it.
     */
    private var enterAnimator: AnimatorSet? = null
    /**
     * Supplies both the enter view that flickers for level 39 and the end callback; while it is
     * null, neither happens.
     */
    private var enterEndListener: VipEnterController.EnterEndListener? = null

    init {
        binding = inflate(R.layout.vip_enter_view)
    }

    /**
     * 根据用户等级设置进场动画资源，并开始播放
     */
    fun setAnimResource(roomUser: RoomUser) {
        val binding = this.binding
        currentUser = roomUser
        val level = roomUser.level
        // Only levels 34, 35 and 39 restyle the children, using the vip3, vip4 and vip5 drawables.
        // Any other level keeps the images and colors a previous call left, while the text, level
        // views and animations below still run.
        when(level) {
            34 -> {
                binding.tvNickname.setTextColor(Color.parseColor("#C0000D"))
                binding.tvNickname.setShadowLayer(3f, 1f, 1f, Color.parseColor("#FFEA00"))
                binding.ivHead.setImageResource(R.drawable.level_vip3_enter_head)
                binding.ivBg1.setBackgroundResource(R.drawable.level_vip3_enter_bg1)
                binding.ivBg2.setBackgroundResource(R.drawable.level_vip3_enter_bg2)
                binding.ivLight1.setImageResource(R.drawable.level_vip3_enter_light)
                binding.ivLight2.setImageResource(R.drawable.level_vip3_enter_light)
                binding.ivStar.setImageResource(R.drawable.level_vip3_enter_star)
            }
            35 -> {
                binding.tvNickname.setTextColor(Color.parseColor("#35EEFF"))
                binding.tvNickname.setShadowLayer(3f, 1f, 1f, Color.parseColor("#FFFFFF"))
                // ivFg is set only for 35 and 39, which matches startAnimations, where only those
                // levels animate ivFg.
                binding.ivFg.setImageResource(R.drawable.level_vip4_enter_fg)
                binding.ivHead.setImageResource(R.drawable.level_vip4_enter_head)
                binding.ivBg1.setBackgroundResource(R.drawable.level_vip4_enter_bg1)
                binding.ivBg2.setBackgroundResource(R.drawable.level_vip4_enter_bg2)
                binding.ivLight1.setImageResource(R.drawable.level_vip4_enter_light)
                binding.ivLight2.setImageResource(R.drawable.level_vip4_enter_light)
                binding.ivStar.setImageResource(R.drawable.level_vip4_enter_star)
            }
            39 -> {
                binding.tvNickname.setTextColor(Color.parseColor("#FFF600"))
                binding.tvNickname.setShadowLayer(3f, 1f, 1f, Color.parseColor("#FF6600"))
                binding.ivFg.setImageResource(R.drawable.level_vip5_enter_fg)
                binding.ivHead.setImageResource(R.drawable.level_vip5_enter_head)
                binding.ivBg1.setBackgroundResource(R.drawable.level_vip5_enter_bg1)
                // Level 39 clears ivBg2's background, so the shared ivBg2 alpha blink shows no
                // background for this level.
                binding.ivBg2.background = null
                binding.ivLight1.setImageResource(R.drawable.level_vip5_enter_light)
                binding.ivLight2.setImageResource(R.drawable.level_vip5_enter_light)
                binding.ivStar.setImageResource(R.drawable.level_vip5_enter_star)
            }
        }
        binding.tvNickname.text = roomUser.nickname
        binding.tvContent.text = "闪亮登场，欢迎！"
        binding.levelView.setLevel(roomUser.level)
        binding.grandLevelView.setLevel(roomUser.grandLevel)
        // A positive shortIdx shows the beauty badge with its background, index and color. Zero or
        // a negative value hides the badge with GONE, so it takes no space.
        if (roomUser.shortIdx > 0) {
            binding.beautyView.visibility = View.VISIBLE
            binding.beautyView.setBeautyInfo(roomUser.shortBg, roomUser.shortIdx, roomUser.shortColor)
        }else {
            binding.beautyView.visibility = View.GONE
        }
        // Starts immediately, so every resource must already be set before this call.
        startAnimations(binding, level)
    }

    /**
     * Builds the whole timeline from fresh animators on each call. The middle phase lasts as long
     * as its longest child: the ivBg2 blink runs 1000 ms and plays twice, giving 2000 ms, which
     * the level-39 flicker matches. The full sequence is therefore about 500 + 2000 + 500 = 3000
     * ms.
     */
    private fun startAnimations(binding: LiveStarBaseBinding, level: Int) {
        //动画集合
        val animators = ArrayList<Animator>()
        if(level == 35 || level == 39) {
            //VIP4、VIP5的前景闪烁
            val animator = ObjectAnimator.ofFloat(binding.ivFg, "alpha", 0f, 1f, 0f, 1f, 0f)
            animator.duration = 1200
            animator.interpolator = LinearInterpolator()
            animators.add(animator)
            if(level == 39) {
                //VIP5流星3
                val starAnimator = ValueAnimator.ofFloat(0f, 1f)
                starAnimator.duration = 1000
                // Starts 600 ms into the middle phase and ends at 1600 ms, inside the 2000 ms
                // phase.
                starAnimator.startDelay = 600
                // Star3UpdateListener subtracts this 140 dp from the view's right edge to get the
                // meteor's full travel distance.
                val toRight = DensityUtil.dp2px(140f)
                starAnimator.addUpdateListener(Star3UpdateListener(toRight,this,binding, animators))
                // The meteor is shown on start and set to GONE on end, so it occupies no layout
                // space outside its 1000 ms run.
                starAnimator.addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.ivStar3.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        binding.ivStar3.visibility = View.GONE
                    }
                })
                animators.add(starAnimator)
                //VIP5流星4
                val star4Animator = ValueAnimator.ofFloat(0f, 1f)
                star4Animator.duration = 1000
                // Starts at 300 ms, ahead of star 3 at 600 ms, so the two meteors overlap between
                // 600 and 1300 ms.
                star4Animator.startDelay = 300
                val toRight4 = DensityUtil.dp2px(80f)
                // Passed as extraOffset, so star 4 begins 100 dp left of its laid-out position.
                val toLeft4 = DensityUtil.dp2px(100f)
                star4Animator.addUpdateListener(Star4UpdateListener(toRight4,toLeft4,this,binding, animators))
                star4Animator.addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.ivStar4.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        binding.ivStar4.visibility = View.GONE
                    }
                })
                animators.add(star4Animator)
            }
        }
        // Runs for every level. ivBg2 blinks twice per 1000 ms run and repeats once, giving four
        // blinks over 2000 ms.
        val shadowAnimator = ObjectAnimator.ofFloat(binding.ivBg2, "alpha", 0f, 1f, 0f, 1f, 0f)
        shadowAnimator.duration = 1000
        shadowAnimator.repeatCount = 1
        shadowAnimator.repeatMode = ValueAnimator.RESTART
        animators.add(shadowAnimator)
        //光点动画
        val starAnimator = ValueAnimator.ofFloat(0f, 1f, 0f, 1f, 0f)
        starAnimator.duration = 870
        starAnimator.repeatCount = 1
        starAnimator.interpolator = LinearInterpolator()
        starAnimator.repeatMode = ValueAnimator.RESTART
        starAnimator.addUpdateListener(StarFadeUpdateListener(binding, animators))
        animators.add(starAnimator)
        //流光动画
        val lightAnimator = ValueAnimator.ofFloat(0f, 1f)
        lightAnimator.duration = 1000
        val toRight = DensityUtil.dp2px(80f)
        lightAnimator.addUpdateListener(LightUpdateListener(toRight,this,binding,animators))
        lightAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.ivLight1.visibility = View.VISIBLE
                binding.ivLight2.visibility = View.VISIBLE
            }
        })
        animators.add(lightAnimator)
        //VIP5时进场View闪烁
        val enterView = enterEndListener?.getEnterView()
        if(level == 39 && enterView != null){
            // Twelve keyframes alternating 1 and 0 make the view dip to 0 six times within 2000
            // ms, ending at 0. ViewAlphaResetListener then pins it there.
            val alphaAnimator = ObjectAnimator.ofFloat(enterView, "alpha", 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f, 1f, 0f)
            alphaAnimator.duration = 2000
            alphaAnimator.addListener(ViewAlphaResetListener(enterView, animators))
            alphaAnimator.interpolator = AccelerateDecelerateInterpolator()
            animators.add(alphaAnimator)
        }
        val animatorSet = AnimatorSet()
        // Every decoration animator starts together as one middle phase; their own startDelays
        // offset them inside it.
        animatorSet.playTogether(animators)

        // Starts shifted right by one screen width and accelerates into its laid-out position over
        // 500 ms.
        val rightToCenterAnimator = ObjectAnimator.ofFloat(this, "translationX", DensityUtil.getScreenWidth(context).toFloat(), 0f)
        rightToCenterAnimator.duration = 500
        rightToCenterAnimator.interpolator = AccelerateInterpolator()
        // Mirrors the slide-in: it moves one screen width to the left and accelerates, so the
        // banner leaves faster than it began moving.
        val centerToLeftAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, -DensityUtil.getScreenWidth(context).toFloat())
        centerToLeftAnimator.duration = 500
        centerToLeftAnimator.interpolator = AccelerateInterpolator()

        val enterAnimator = AnimatorSet()
        // Ending the outer set triggers dismiss. This happens on a natural end and also on a
        // cancel, because AnimatorSet reports end after cancel.
        enterAnimator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })
        // playSequentially starts each part only when the previous one ends: slide in, decorate in
        // place, then slide out.
        enterAnimator.playSequentially(rightToCenterAnimator, animatorSet, centerToLeftAnimator)
        // Stored before start so cancelAnimations can reach it while it runs.
        this.enterAnimator = enterAnimator
        enterAnimator.start()
    }

    /**
     * 设置进场动画结束后的回调
     */
    fun setOnVipEnterEnd(onVipEnterEnd: VipEnterController.EnterEndListener) {
        // Must be set before setAnimResource for the level-39 flicker, because startAnimations
        // reads getEnterView at start.
        this.enterEndListener = onVipEnterEnd
    }

    /**
     * 动画结束后通过post清空父布局中的View, 并回调结束。
     */
    private fun dismiss() {
        // Deferred to a later main-thread message, so the children are removed after the
        // animator's end callback has returned.
        post(object : Runnable {
            override fun run() {
                // Removes every child of the parent, this view included.
                if(parent is ViewGroup)
                    (parent as ViewGroup).removeAllViews()
                // Reports the user of the latest setAnimResource call after the views are removed.
                enterEndListener?.onEnterEnd(currentUser)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a still-running sequence when the view leaves the window. The set's end listener
        // then still posts dismiss.
        cancelAnimations()
    }

    fun cancelAnimations() {
        // Only a running set is cancelled; a finished or never-started one is left alone, so
        // repeated calls do nothing extra.
        if(enterAnimator != null && enterAnimator!!.isRunning){
            enterAnimator?.cancel()
        }
    }
}
