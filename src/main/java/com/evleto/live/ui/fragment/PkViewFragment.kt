/*
 * Drives the PK battle overlay in a live room: a two-colour score bar, each side's top
 * contributors, a countdown, level badges, and win, lose, draw and MVP animations. setPkStart must
 * run before the binding is created, because onBindingCreated and every update method read
 * mPkStart. Socket or server events reach the view through updateScores, updateRank,
 * updateCountDown, showPunish and showMvp, and each of these writes into the binding and returns
 * it. updateScores and updateCountDown share the progress and countingDown fields to decide how
 * the RoomActivity video split ratio moves. Most animation kinds keep their last Animator in a
 * field, so a new run can cancel the old one, and onDestroyView cancels the progress, intro,
 * result and MVP animators that are still running.
 */
package com.evleto.live.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import com.evleto.live.AppHolder
import com.evleto.live.binding.FragmentPkBinding
import com.evleto.live.manager.FollowManager
import com.evleto.live.model.Anchor
import com.evleto.live.model.PkCountDown
import com.evleto.live.model.PkMvp
import com.evleto.live.model.PkPunish
import com.evleto.live.model.PkRank
import com.evleto.live.model.PkStart
import com.evleto.live.model.event.EventChangeRoom
import com.evleto.live.net.BaseSocket
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.df.PkContributeDF
import com.evleto.live.util.DateUtils
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import com.tencent.bugly.crashreport.CrashReport
import com.evleto.live.util.ImageLoader

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

/**
 * Implements View.OnClickListener because onBindingCreated assigns the fragment as the binding's
 * clickListener, so taps declared in the layout arrive at onClick.
 */
class PkViewFragment : BaseBindingFragment<FragmentPkBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.pk_view_fragment)
    }

    // 开始信息
    private lateinit var mPkStart: PkStart
    /**
     * Last target percent of our (left) bar, kept within 5..95 once set. It starts at 0, so the
     * first updateScores call always animates, since any clamped value is at least 5.
     */
    private var progress: Int = 0
    private var progressAnimator: Animator? = null
    private var introAnimator: Animator? = null
    private var resultAnimator: Animator? = null
    private var mvpAnimator: Animator? = null
    private var levelAnimator: Animator? = null
    /**
     * Becomes true once a type 1 countdown reaches 30 or less. From then on, updateScores also
     * shifts the video ratio whenever the lead crosses 50.
     */
    private var countingDown: Boolean = false
    /**
     * Read only by showPunish, which draws the punish state only when RxHttp.isDisposed reports
     * this disposable as disposed.
     */
    private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Must be called before the view binding is created. mPkStart is lateinit, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    fun setPkStart(pkStart: PkStart) {
        mPkStart = pkStart
    }

    /**
     * Resets both contributor counts to zero people, draws the starting scores and levels, and
     * then either jumps to the punish result (for a PkPunish) or plays the intro with both
     * anchors' details.
     */
    override fun onBindingCreated(b: FragmentPkBinding, savedInstanceState: Bundle?) {
        b.clickListener = this
        b.tvOurCount.text = getString(R.string.peoples, 0)
        b.tvOtherCount.text = getString(R.string.peoples, 0)
        ImageLoader.load(b.ivLight, "")
        val pk = mPkStart
        // Overwrites anchorId with the current room anchor, so that updateScores can tell whether
        // fromIdx is our side.
        pk.anchorId = AppHolder.getInstance().currentAchorIdx
        // A zero anchor id is only reported to Bugly as a caught exception, with the PK's string
        // form attached; rendering still goes on.
        if (pk.anchorId == 0L) {
            CrashReport.postCatchedException(Throwable("anchorId==0 $pk"))
        }
        // progress is still 0 here, so the bar animates from 0 to the starting share. For example,
        // 0 vs 0 gives 50 and hides both bars.
        updateScores(pk.fromIncome, pk.toIncome)
        b.ourPkLevel.setLevel(pk.ourPkLevel)
        b.otherPkLevel.setLevel(pk.otherPkLevel)
        b.otherPkLevel.adjustLayoutParams()
        // A PkPunish start means the PK is already in its punish phase, so the intro is skipped
        // and the result is shown at once.
        if (pk is PkPunish) {
            showPunish(pk)
        } else {
            b.tvTitle.text = getString(R.string.pk_title, pk.pkTitle)
            // Posted so that the selection is applied after the view's pending layout rather than
            // during binding.
            b.tvTitle.post { b.tvTitle.isSelected = true }
            b.ivOurHead.setImageSquareDp(pk.ourHead, 55)
            b.tvOurUserName.text = pk.ourName
            b.tvOurUserIdx.text = getString(R.string.id, pk.ourId)
            b.ivOtherHead.setImageSquareDp(pk.otherHead, 55)
            b.tvOtherUserName.text = pk.otherName
            b.tvOtherUserIdx.text = getString(R.string.id, pk.otherId)
            playIntroAnimation(b)
        }
        // If we already follow the other anchor, the follow button is hidden from the start.
        if (FollowManager.instance.isFollowing(pk.otherId)) {
            b.ivFollowOpposite.visibility = View.GONE
        }
        // 对方主播名称和头像
        b.tvOppositeName.text = pk.otherName
        b.ivOppositeHead.setImageSquareDp(pk.otherHead, 20)
    }



    /**
     * Scales the MVP frame evenly on both axes. showMvp uses it for the pop-in from 0.2 to 1.0.
     */
    private class ScaleUpdateListener(private val binding: FragmentPkBinding) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            binding.mvpFrame.scaleX = scale
            binding.mvpFrame.scaleY = scale
        }
    }

    /**
     * Moves clPkTop vertically. While the value is positive (the panel is still below its rest
     * position), the rays in ivPkTopBg are left untouched.
     */
    private class IntroUpdateListener(private val binding: FragmentPkBinding) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            binding.clPkTop.translationY = value
            if (value > 0)
                return
            for (ii in 0 until binding.ivPkTopBg.childCount) {
                val child = binding.ivPkTopBg.getChildAt(ii)
                val pivotY = child.height * 0.5f
                child.pivotY = pivotY
                // Fans the children out by index: child 0 at 30°, child 1 at -30°, child 2 at
                // -90°.
                child.rotation = (30 - 60 * ii).toFloat()
                // Ray width and opacity follow the distance above rest. At the -150 overshoot peak
                // the ratio is 0.75, and it falls to 0 as the value returns to 0.
                val ratio = Math.abs(value) / 200.0f
                child.scaleX = ratio
                child.alpha = ratio

            }

        }
    }

    /**
     * Applies the animated value directly as the alpha of the ray container.
     */
    private class IntroFadeUpdateListener(private val binding: FragmentPkBinding) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            val alpha = valueAnimator.animatedValue as Float
            binding.ivPkTopBg.alpha = alpha
        }
    }


    /**
     * Runs when the fade ends, or after a cancel, since cancel also ends the animator. It removes
     * the intro light and the rays from the layout.
     */
    private class IntroEndListener(private val binding: FragmentPkBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            binding.clIntroLight.visibility = View.GONE
            binding.ivPkTopBg.visibility = View.GONE
        }
    }

    /**
     * Cancels any running intro first. The two stages play one after another, so the fade's 500 ms
     * start delay counts from the end of the 1200 ms slide, and the fade begins about 1700 ms
     * after start.
     */
    private fun playIntroAnimation(mi1: FragmentPkBinding) {
        cancelAnimators(introAnimator)
        // Keyframes: start 166 dp below, overshoot to -150 px, bounce back to 20 px, then settle
        // at 0.
        val animator1 = ValueAnimator.ofFloat(DensityUtil.dpToPx(166f).toFloat(), -150f, 20f, 0f)
        animator1.duration = 1200
        animator1.interpolator = DecelerateInterpolator()
        animator1.addUpdateListener(IntroUpdateListener(mi1))
        val animator2 = ValueAnimator.ofFloat(0f, DensityUtil.dpToPx(166f).toFloat())
        animator2.duration = 300
        animator2.startDelay = 500
        animator2.interpolator = AccelerateInterpolator()
        animator2.addUpdateListener(IntroFadeUpdateListener(mi1))
        animator2.addListener(IntroEndListener(mi1))
        ImageLoader.load(mi1.ivIntroLight, "")
        val set = AnimatorSet()
        set.playSequentially(animator1, animator2)
        set.start()
        introAnimator = set
    }

    /**
     * Maps the raw scores to our side and the other side, turns them into our percentage, and
     * animates the bar only when that percentage changes. It returns the binding so callers can
     * chain calls.
     */
    fun updateScores(fromIdxScore: Long, toIdxScore: Long): FragmentPkBinding {
        val mi1 = binding
        val pk = mPkStart
        // Refreshed on every call, so the side mapping follows the anchor of the room currently
        // shown.
        pk.anchorId = AppHolder.getInstance().currentAchorIdx

        val percent: Int
        // When both scores are 0, the code skips the division, which would otherwise divide by
        // zero, and shows an even 50.
        if (fromIdxScore == 0L && toIdxScore == 0L) {
            mi1.tvOurValue.text = "0"
            mi1.tvOtherValue.text = "0"
            percent = 50
        } else if (pk.fromIdx == pk.anchorId) {
            mi1.tvOurValue.text = "$fromIdxScore"
            mi1.tvOtherValue.text = "$toIdxScore"
            percent = (100f * fromIdxScore / (fromIdxScore + toIdxScore)).toInt()
        } else {
            mi1.tvOurValue.text = "$toIdxScore"
            mi1.tvOtherValue.text = "$fromIdxScore"
            percent = (100f * toIdxScore / (fromIdxScore + toIdxScore)).toInt()
        }
        // Clamps the share so each side keeps a visible sliver: 1000 vs 0 gives 100, which becomes
        // 95, and 1 vs 999 gives 0, which becomes 5.
        var newProgress = percent.coerceAtLeast(5).coerceAtMost(95)
        // 设置PK对战的红蓝带的长度动画
        if (progress != newProgress) {
            cancelAnimators(progressAnimator)
            val animator = ValueAnimator.ofFloat(progress.toFloat(), newProgress.toFloat())
            animator.duration = 200
            // The listener receives the raw scores so it can hide both bars while the scores are 0
            // and 0.
            animator.addUpdateListener(ScoreUpdateListener(mi1, this, fromIdxScore, toIdxScore))
            animator.start()
            progressAnimator = animator

            // During the final countdown, crossing the midpoint moves the video split. For
            // example, 48 to 55 gives 0.66 and 52 to 45 gives 0.33. A move such as 40 to 50 meets
            // neither condition and leaves the ratio as it is.
            if (countingDown) {
                if (progress <= 50 && newProgress > 50) {
                    updateRoomProgress(0.66f)
                } else if (progress >= 50 && newProgress < 50) {
                    updateRoomProgress(0.33f)
                }
            }
            // Stored only after the crossing check, because that check needs the previous value.
            progress = newProgress
        }
        return mi1
    }

    /**
     * Passes pkRank the PK's fromIdx and the current anchor before reading its our/other getters,
     * then fills each side's head count and its top three avatars.
     */
    fun updateRank(pkRank: PkRank): FragmentPkBinding {
        val mi1 = binding
        val pk = mPkStart
        pkRank.setFromId(pk.fromIdx)
        pkRank.setAnchorId(AppHolder.getInstance().currentAchorIdx)
        mi1.tvOurCount.text = getString(R.string.peoples, pkRank.ourCount)
        // The first contributor's id is kept in the view tag. showMvp compares against this tag to
        // decide where the crown goes.
        mi1.ivOurHead1.tag = pkRank.getOurId(0)
        mi1.ivOurHead1.setImageSquareDp(pkRank.getOurHead(0), 30)
        mi1.ivOurHead2.setImageSquareDp(pkRank.getOurHead(1), 30)
        mi1.ivOurHead3.setImageSquareDp(pkRank.getOurHead(2), 30)

        mi1.tvOtherCount.text = getString(R.string.peoples, pkRank.otherCount)
        mi1.ivOtherHead1.tag = pkRank.getOtherId(0)
        mi1.ivOtherHead1.setImageSquareDp(pkRank.getOtherHead(0), 30)
        mi1.ivOtherHead2.setImageSquareDp(pkRank.getOtherHead(1), 30)
        mi1.ivOtherHead3.setImageSquareDp(pkRank.getOtherHead(2), 30)
        return mi1
    }

    /**
     * For type 1, the big countdown number appears at 30 or less and the video ratio follows the
     * current lead: progress 50 gives 0.5, 60 gives 0.66, 40 gives 0.33. Any other type hides the
     * number, sets the ratio to 0 and shows the time as punish time.
     */
    fun updateCountDown(pkCountDown: PkCountDown): FragmentPkBinding {
        val mi1 = binding
        val countDown = pkCountDown.countDown
        if (pkCountDown.type == 1) {
            if (countDown <= 30) {
                mi1.pkNum.visibility = View.VISIBLE
                mi1.pkNum.setNum(countDown)
                countingDown = true

                updateRoomProgress(when {
                    progress == 50 -> 0.5f
                    progress > 50 -> 0.66f
                    else -> 0.33f
                })
            }
            // The countdown text is updated on every type 1 event, including values above 30.
            mi1.tvCountDown.text = DateUtils.format(countDown, false)
        } else {
            mi1.pkNum.visibility = View.GONE
            updateRoomProgress(0f)
            mi1.tvCountDown.text = getString(R.string.punish_time, DateUtils.format(countDown, false))
        }
        return mi1
    }

    /**
     * Does nothing unless the fragment is hosted by a RoomActivity. The parameter shadows the
     * progress field and is a 0..1 ratio, not a percent.
     */
    private fun updateRoomProgress(progress: Float) {
        (activity as? RoomActivity)?.setVideoRatio(progress)
    }


    /**
     * Draws the punish phase: the title, a bounce for any level that changed, and then either the
     * win/lose badges or the draw badge.
     */
    fun showPunish(pkPunish: PkPunish): FragmentPkBinding {
        val mi1 = binding
        // Everything below is skipped unless RxHttp.isDisposed reports the disposable as disposed.
        // The binding is returned either way.
        if (rxhttp.wrapper.param.RxHttp.isDisposed(disposable)) {
            mi1.tvTitle.text = getString(R.string.punish_title, pkPunish.pkTitle)
            mi1.tvTitle.post(TitleSelectRunnable(mi1))
            // Cancels a result animation that is still running before a new result or draw
            // animation starts.
            cancelAnimators(resultAnimator)
            val levels = ArrayList<View>()
            // 词条等级UI动画
            if (pkPunish.ourPkLevel != mi1.ourPkLevel.level) {
                mi1.ourPkLevel.setLevel(pkPunish.ourPkLevel)
                levels.add(mi1.ourPkLevel)
            }
            if (pkPunish.otherPkLevel != mi1.otherPkLevel.level) {
                mi1.otherPkLevel.setLevel(pkPunish.otherPkLevel)
                levels.add(mi1.otherPkLevel)
            }
            animateLevels(levels)
            val winId= pkPunish.winIdx
            if (winId == 0L) {
                //流局样式
                mi1.showResultDraw()
            } else {
                mi1.showResult(winId)
            }
        }
        return mi1
    }

//惩罚词条
    private class TitleSelectRunnable(private val binding: FragmentPkBinding) : Runnable {
        override fun run() {
            binding.tvTitle.isSelected = true
        }
    }

    /**
     * An empty list returns early, so a running level bounce is not cancelled for nothing. All
     * changed views share one 500 ms animator that scales 1 → 1.6 → 1.
     */
    private fun animateLevels(levels: ArrayList<View>) {
        if (levels.isEmpty()) {
            return
        }
        cancelAnimators(levelAnimator)
        val animator = ValueAnimator.ofFloat(1f, 1.6f, 1f)
        animator.duration = 500
        animator.addUpdateListener(LevelBounceUpdateListener(levels))
        animator.start()
        levelAnimator = animator
    }

    private class LevelBounceUpdateListener(private val levels: ArrayList<View>) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            for (view in levels) {
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }

    /**
     * Moves each badge toward the centre by half of (half the screen width minus 70 dp). For
     * example, a 1080 px screen at density 3 gives (540 - 210) / 2 = 165 px: our badge moves 165
     * px right and the other badge 165 px left.
     */
    private fun FragmentPkBinding.showResult(winIdx: Long) {
        ivPkOurResult.translationX = (DensityUtil.screenWidth(context) / 2 - DensityUtil.dpToPx(70f)) / 2f
        ivPkOtherResult.translationX = -(DensityUtil.screenWidth(context) / 2 - DensityUtil.dpToPx(70f)) / 2f
//输赢结果

        val ourIdx = AppHolder.getInstance().currentAchorIdx
        // The winner is compared with the current room anchor, so any non-zero winIdx that is not
        // ours shows our badge as a loss.
        if (winIdx == ourIdx) {
            ivPkOurResult.setImageResource(R.drawable.pk_win)
            ivPkOtherResult.setImageResource(R.drawable.pk_fail)
        } else {
            ivPkOurResult.setImageResource(R.drawable.pk_fail)
            ivPkOtherResult.setImageResource(R.drawable.pk_win)
        }
//动画显示输赢
        val animator1 = ValueAnimator.ofFloat(0.2f, 1.6f)
        animator1.duration = 500
        animator1.interpolator = OvershootInterpolator()
        animator1.addUpdateListener(ResultScaleUpdateListener(this))
        // Second stage: after a 500 ms pause it shrinks from 1.6 back to 1.0 over 500 ms, so the
        // whole result animation lasts about 1500 ms.
        val animator3 = ValueAnimator.ofFloat(1.6f, 1.0f)
        animator3.startDelay = 500
        animator3.duration = 500
        animator3.addUpdateListener(ResultUpdateListener(this, winIdx, ourIdx))
        // Pins both badges to scale 1 when the set ends, or when it is cancelled, since cancel
        // also ends it.
        animator3.addListener(ResultEndListener(this, winIdx, ourIdx))

        val set = AnimatorSet()
        set.playSequentially(animator1, animator3)
        set.start()
        resultAnimator = set
    }

    private class ResultScaleUpdateListener(private val binding: FragmentPkBinding) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            // Visibility is set inside the update, so the badges appear only once the first frame
            // runs, already at the starting 0.2 scale.
            binding.ivPkOurResult.visibility = View.VISIBLE
            binding.ivPkOtherResult.visibility = View.VISIBLE
            binding.ivPkOurResult.scaleX = scale
            binding.ivPkOurResult.scaleY = scale
            binding.ivPkOtherResult.scaleX = scale
            binding.ivPkOtherResult.scaleY = scale
        }
    }

    private class ResultUpdateListener(private val binding: FragmentPkBinding, private val winIdx: Long, private val ourIdx: Long) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            binding.ivPkOurResult.scaleX = scale
            binding.ivPkOurResult.scaleY = scale
            binding.ivPkOtherResult.scaleX = scale
            binding.ivPkOtherResult.scaleY = scale
        }
    }

    private class ResultEndListener(private val binding: FragmentPkBinding, private val winIdx: Long, private val ourIdx: Long) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            binding.ivPkOurResult.scaleX = 1f
            binding.ivPkOurResult.scaleY = 1f
            binding.ivPkOtherResult.scaleX = 1f
            binding.ivPkOtherResult.scaleY = 1f
        }
    }



    /**
     * Plays the same two-stage pop (0.2 → 1.6 with overshoot, pause, 1.6 → 1.0) on the single draw
     * badge. It is stored in resultAnimator so that the next showPunish can cancel it.
     */
    private fun FragmentPkBinding.showResultDraw() {
        ivPkDraw.visibility = View.VISIBLE

        val animator1 = ValueAnimator.ofFloat(0.2f, 1.6f)
        animator1.duration = 500
        animator1.interpolator = OvershootInterpolator()
        animator1.addUpdateListener(DrawScaleUpdateListener(this))
        val animator3 = ValueAnimator.ofFloat(1.6f, 1.0f)
        animator3.startDelay = 500
        animator3.duration = 500
        animator3.addUpdateListener(DrawUpdateListener(this))
        animator3.addListener(DrawEndListener(this))

        val set = AnimatorSet()
        set.playSequentially(animator1, animator3)
        set.start()
        resultAnimator = set
    }

    private class DrawScaleUpdateListener(private val binding: FragmentPkBinding) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            binding.ivPkDraw.scaleX = scale
            binding.ivPkDraw.scaleY = scale
        }
    }

    private class DrawUpdateListener(private val binding: FragmentPkBinding) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            binding.ivPkDraw.scaleX = scale
            binding.ivPkDraw.scaleY = scale
        }
    }

    /**
     * Resets the draw badge to scale 1 when its animation ends or is cancelled.
     */
    private class DrawEndListener(private val binding: FragmentPkBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            binding.ivPkDraw.scaleX = 1f
            binding.ivPkDraw.scaleY = 1f
        }
    }

    /**
     * Adds a new crown view to clContainer on each call. It then shows the MVP avatar and name,
     * pops the MVP frame in, and bobs it before hiding the group.
     */
    fun showMvp(pkMvp: PkMvp): FragmentPkBinding {
        val mi1 = binding
        cancelAnimators(mvpAnimator)
        val ivCrown = ImageView(context)
        ivCrown.setImageResource(R.drawable.pk_mvp_small)
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = DensityUtil.dpToPx(23f).toInt()
        // 把小皇冠约束到 MVP 所在一方的第一个头像上
        if (pkMvp.anchorId == mPkStart.ourId) {
            if (pkMvp.userId == mi1.ivOurHead1.tag) {
                layoutParams.bottomToBottom = R.id.iv_our_head1
                layoutParams.leftToLeft = R.id.iv_our_head1
                layoutParams.rightToRight = R.id.iv_our_head1
            }
        } else {
            if (pkMvp.userId == mi1.ivOtherHead1.tag) {
                layoutParams.bottomToBottom = R.id.iv_other_head1
                layoutParams.leftToLeft = R.id.iv_other_head1
                layoutParams.rightToRight = R.id.iv_other_head1
            }
        }
        ivCrown.layoutParams = layoutParams
        mi1.clContainer.addView(ivCrown)
        mi1.ivMvpHead.setImageSquareDp(pkMvp.userHead, 61)
        mi1.tvMvpUserName.text = pkMvp.userName
        mi1.groupMvp.visibility = View.VISIBLE
        // Pop-in from 0.2 to 1.0 over 500 ms with overshoot. The bobbing stage then runs, and
        // MvpEndListener hides the group when the set finishes.
        val animator = ValueAnimator.ofFloat(0.2f, 1.0f)
        animator.duration = 500
        animator.interpolator = OvershootInterpolator()
        animator.addUpdateListener(ScaleUpdateListener(mi1))
        val dY = DensityUtil.dpToPx(10f).toFloat()
        // Keyframes 0, 10 dp, 0, 10 dp, 0 over 1000 ms with a linear interpolator: two dips, each
        // segment 250 ms long.
        val animator1 = ObjectAnimator.ofFloat(mi1.mvpFrame, "translationY", 0f, dY, 0f, dY, 0f)
        animator1.duration = 1000
        animator1.interpolator = LinearInterpolator()
        animator1.addListener(MvpEndListener(mi1))
        val set = AnimatorSet()
        set.playSequentially(animator, animator1)
        set.start()
        mvpAnimator = set
        ImageLoader.load(mi1.ivMvpLight, "")
        return mi1
    }

    private class MvpEndListener(private val binding: FragmentPkBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            binding.groupMvp.visibility = View.GONE
        }
    }

    /**
     * The animated value is our percentage. The left bar takes it and the right bar takes the
     * remainder, so 75 gives 75 and 25. Both bars are hidden while the scores are 0 and 0.
     */
    private inner class ScoreUpdateListener(private val binding: FragmentPkBinding, private val instace: PkViewFragment, private val fromIdxScore: Long, private val toIdxScore: Long) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val targetWidth = animation.animatedValue as Float
            binding.vsLeft.progress = targetWidth.toInt()
            binding.vsRight.progress = 100 - targetWidth.toInt()

            binding.vsLeft.isGone = fromIdxScore == 0L && toIdxScore == 0L
            binding.vsRight.isGone = fromIdxScore == 0L && toIdxScore == 0L
        }
    }

    /**
     * Refreshes anchorId first, then handles four targets: follow, the opposing anchor's info, and
     * each side's contribution list.
     */
    override fun onClick(v: View) {
        mPkStart.anchorId = AppHolder.getInstance().currentAchorIdx
        when (v.id) {
            // Follows the opposing anchor with action 1, tied to this fragment's lifecycle through
            // life(this). Success hides the button; errors are ignored.
            R.id.iv_follow_opposite -> HttpWrapper.updateFollow(mPkStart.otherId, 1).life(this).subscribe(
                    {
                        binding.ivFollowOpposite.visibility = View.GONE
                        ToastUtil.showToast("")
                    }, { })

            // While the app is in live mode, the opposing anchor's user card opens. Otherwise an
            // Anchor for the opposing room, marked as PKing, is posted on EventBus so that a
            // subscriber can switch rooms.
            R.id.cl_opposite_info ->
                if (AppHolder.getInstance().isLive) {
                    UserCardDF.newInstance(mPkStart.otherId).show(childFragmentManager)
                } else {
                    val anchor = Anchor()
                    anchor.roomId = mPkStart.otherRoomId
                    anchor.serverId = mPkStart.otherServerId
                    anchor.userIdx = mPkStart.otherId
                    anchor.bigPic = mPkStart.otherHead
                    anchor.isPking = true
                    EventBus.getDefault().post(EventChangeRoom(anchor))
                }

            // Opens the contribution list for one side of this PK, keyed by that side's anchor id
            // and the PK id.
            R.id.view_our_rank -> showContributeDialog(mPkStart.ourId, mPkStart.id)

            R.id.view_other_rank -> showContributeDialog(mPkStart.otherId, mPkStart.id)
        }
    }

    /**
     * 通过 socket 回应本场 PK
     */
    fun sendPkResponse() {
        // Sends the response for this PK over the shared socket, using code 4 and both room ids.
        BaseSocket.getInstance().responsePk(4, mPkStart.fromRoomId, mPkStart.toRoomId)
    }

    /**
     * The PK id and the user id go into the dialog's arguments before it is shown in the child
     * fragment manager.
     */
    private fun showContributeDialog(userId: Long, pkId: Int) {
        val df = PkContributeDF()
        val bundle = Bundle().apply {
            putInt("", pkId)
            putLong("userIdx", userId)
        }
        df.arguments = bundle
        df.show(childFragmentManager)

    }

    /**
     * Cancels the tracked animators with the view, because their listeners hold the binding and
     * would keep writing to views that are now destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelAnimators(progressAnimator, introAnimator, resultAnimator, mvpAnimator)
    }

    /**
     * Skips entries that are null or not running. cancel also fires end listeners, so a cancelled
     * intro still hides its light views.
     */
    private fun cancelAnimators(vararg animators: Animator?) {
        for (animator in animators) {
            if (animator != null && animator.isRunning) {
                animator.cancel()
            }
        }
    }
}
