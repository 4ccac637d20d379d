/*
 * Rotates gift notices through a one-line ticker by sliding two stacked text views upward in turn.
 * Notices wait in a queue, and getSpan turns each one into highlighted text and caches it; once
 * the queue is empty, it cycles through the cache. startScroll fills both views and starts one
 * reusable animator. Its end handler refills the view that scrolled away, moves it back underneath
 * and restarts after a pause while the view is visible; otherwise it marks itself paused until
 * onVisibilityChanged resumes it.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.animation.addListener
import com.evleto.live.manager.GiftManager
import com.evleto.live.model.BreakEggNotify
import com.evleto.live.util.DensityUtil
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class ScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val primaryText = TextView(context)
    private val secondaryText = TextView(context)
    private var animator: Animator? = null
    /**
     * Serves as both the row height and the slide distance; the second view starts this far down,
     * just below the first.
     */
    private val translateDistance = DensityUtil.dp2px(19f)
    private val pendingNotifies = LinkedList<BreakEggNotify>()
    private val cachedSpans = mutableListOf<Spannable>()
    private var rotateIndex = 0
    /**
     * Set when the pause ends while the view isn't visible, so a later visibility change knows to
     * restart.
     */
    private var paused = false

    init {
        primaryText.apply {
            this.textSize = 13f
            this.setTextColor(Color.WHITE)
            this.maxLines = 1
            this.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    translateDistance)
                    .apply {
                        gravity = Gravity.CENTER
                    }
        }
        addView(primaryText)
        secondaryText.apply {
            this.textSize = 13f
            this.setTextColor(Color.WHITE)
            this.maxLines = 1
            this.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    translateDistance)
                    .apply {
                        gravity = Gravity.CENTER
                    }
            this.translationY = translateDistance.toFloat()
        }
        addView(secondaryText)
    }

    fun addTexts(textList: List<BreakEggNotify>) {
        // Appends to the tail; notices added after scrolling starts are picked up as views refill.
        pendingNotifies.addAll(textList)
    }

    /**
     * 优先插入队头，快点轮播到
     */
    fun offerNotify(breakEggNotify: BreakEggNotify) {
        pendingNotifies.offerFirst(breakEggNotify)
    }

    fun startScroll() {
        // Needs at least two notices, queued or cached, because both views are filled up front;
        // while an animator exists, further calls do nothing.
        if (pendingNotifies.size + cachedSpans.size < 2) {
            return
        }
        if (animator != null) {
            return
        }
        primaryText.text = getSpan()
        secondaryText.text = getSpan()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            // The delay also applies to every restart from the end handler, so with the 1500 ms
            // timer each notice rests about 3 seconds between slides.
            startDelay = 1500
            interpolator = LinearInterpolator()
            var current: TextView? = null
            var other: TextView? = null
            // If translateDistance is 50 px, at value 0.5 the current view is at -25 and the other
            // at 25; at 1 the other reaches 0 and takes its place.
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                val translation = translateDistance * animatedValue

                //滚动
                current?.translationY = -translation
                other?.translationY = translateDistance - translation
            }
            // On start, the view nearer the top is taken as current, so the two views swap roles
            // every cycle; on end, current gets the next notice and returns below.
            addListener(
                    onStart = {
                        current = if (primaryText.translationY < secondaryText.translationY) {
                            primaryText
                        } else {
                            secondaryText
                        }
                        other = if (current === primaryText) {
                            secondaryText
                        } else {
                            primaryText
                        }
                    }, onEnd = {
                //补充text
                current?.text = getSpan()
                //复原位置
                current?.translationY = translateDistance.toFloat()
                //停留1.5秒，可见时继续轮播
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .lifeOnMain(this@ScrollTextView)
                        .subscribe({ if (visibility == View.VISIBLE) { this@apply.start() } else { paused = true } })
            })
        }
        animator?.start()
    }

    /**
     * A queued notice whose gift id is unknown yields null and is dropped, leaving that view with
     * empty text.
     */
    private fun getSpan(): Spannable? {
        pendingNotifies.poll()?.let {
            //生成
            GiftManager.getInstance().getGiftById(it.giftId)?.let { gift ->
                val type = when (it.type) {
                    1 -> {
                        "银蛋"
                    }
                    2 -> {
                        "金蛋"
                    }
                    else -> {
                        "铜蛋"
                    }
                }
                //裁剪名称
                val sb = StringBuilder()
                val textPaint = primaryText.paint
                val rect = Rect()
                val maxWidth = DensityUtil.dp2px(50f)
                val nickName = it.nickname
                // Measures the growing prefix with the views' paint and keeps the character that
                // crosses 50dp before appending "..", so if 6 characters first exceed it, those 6
                // plus ".." show.
                for (char in nickName) {
                    sb.append(char)
                    textPaint.getTextBounds(sb.toString(), 0, sb.length, rect)
                    //超长了，加..
                    if (rect.width() > maxWidth) {
                        sb.append("..")
                        break
                    }
                }

                val str = SpannableStringBuilder(sb.toString())
                // Exclusive-exclusive keeps text appended later from inheriting the nickname
                // color.
                str.setSpan(ForegroundColorSpan(Color.parseColor("#FFE44B")), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.append(" 砸${type}，砸中了${gift.price}果币的 ")
                val nameStart = str.length
                str.append(gift.name)
                str.setSpan(ForegroundColorSpan(Color.parseColor("#FFE44B")), nameStart, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Every built span stays in the rotation after the queue runs dry.
                cachedSpans.add(str)
                return str
            }
            //找不到礼物
            return null
        }
        //处理滚动
        return if (cachedSpans.isEmpty()) {
            null
        } else {
            // With three cached spans, successive calls return indexes 0, 1, 2, 0 and so on.
            cachedSpans[rotateIndex++ % cachedSpans.size]
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Resumes only a cycle that stopped while invisible, restarting the same animator from its
        // start delay.
        if (paused && this.visibility == View.VISIBLE) {
            paused = false
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
