/*
 * Plays a timed red-packet rain in which packets, rain drops and stars fall from above the top
 * edge to the bottom, each kind drawn from its own pool of reusable views. start runs three
 * interval streams on the main thread, tied to this view through rxlife: 30 packets every 250 ms,
 * plus 20 rain drops and 20 stars every 300 ms. Tapping a packet shows the opened image, calls
 * onOpen and puts the packet in the wait queue. showCash then takes the oldest waiting packet and
 * floats a coin text up from its position. onClose fires when the animation of the packet from the
 * last tick ends.
 */
package com.evleto.live.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.evleto.live.listener.RedPacketListener
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * 红包雨
 */
class RedPacketRainLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These shadow View's width and height and are set only in onSizeChanged, so they are 0 until
     * the first size pass.
     */
    private var width: Int = 0
    private var height: Int = 0
    private val random = Random()
    private val starSize = DensityUtil.dp2px(23f).toFloat()
    private val rainSize = DensityUtil.dp2px(25f).toFloat()
    private val cashFloatDistance = DensityUtil.dp2px(61f).toFloat()
    private val packetSize = DensityUtil.dp2px(68f).toFloat()
    private val riseOffset = DensityUtil.dp2px(150f).toFloat()
    /**
     * Used both as the square size of each packet view and as the minimum width of the coin text.
     */
    private val minSize = DensityUtil.dp2px(200f)

    /**
     * Sets the number of packets dropped and the tick whose packet triggers onClose.
     */
    private val intervalCount = 30L
    var redPacketListener: RedPacketListener? = null
    private val drawableLazy = lazy {
        context.getDrawable(R.drawable.red_packet_rain_icon)
    }

    private fun getRedPackerDrawable() = drawableLazy.value
    var redPacketViewQueue: LinkedList<ImageView> = LinkedList()
    /**
     * Holds tapped packets in tap order until showCash or the 500 ms fade takes them out.
     */
    var redPacketWaitViewQueue: LinkedList<ImageView> = LinkedList()
    var rainViewQueue: LinkedList<View> = LinkedList()
    var starViewQueue: LinkedList<View> = LinkedList()
    var addCashViewQueue: LinkedList<View> = LinkedList()
    fun showCash(add: Int) {
        val packet = redPacketWaitViewQueue.poll() ?: return
        // Clearing the listener before cancel keeps the tap's fade listener from also pooling this
        // packet and polling the wait queue; showCash's own end callback returns it instead.
        packet.animate().setListener(null).cancel()
        // Reuses a pooled text if one is free; otherwise a new one is created and added to the
        // layout once.
        val cash = addCashViewQueue.poll() ?: TextView(context).apply {
            setTextColor(Color.YELLOW)
            gravity = Gravity.CENTER
            minWidth = minSize
            textSize = 20f
            text = resources.getString(R.string.add_coin_tip2, add)
            addView(this, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        (cash as TextView).text = resources.getString(R.string.add_coin_tip2, add)
        cash.alpha = 1f
        cash.translationX = packet.translationX
        cash.translationY = packet.translationY
        // The text rises 61dp over 1 s from the packet's spot, after which both are hidden and
        // returned to their pools.
        cash.animate().translationYBy(-cashFloatDistance)
                .setDuration(1000).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        packet.alpha = 0f
                        cash.alpha = 0f
                        addCashViewQueue.offer(cash)
                        redPacketViewQueue.add(packet)
                    }
                }).start()
    }

    fun start() {
        // intervalRange(1, 30, 0, 250) emits ticks 1 through 30, the first at once and the last
        // after 29 × 250 = 7250 ms.
        Observable.intervalRange(1, intervalCount, 0, 250, TimeUnit.MILLISECONDS).lifeOnMain(this, true)
                .subscribe {
                    dropRedPacket(it)
                }
        // Both streams emit 20 ticks from 0 to 19 × 300 = 5700 ms.
        Observable.intervalRange(1, 20, 0, 300, TimeUnit.MILLISECONDS).lifeOnMain(this, true)
                .subscribe {
                    dropRain()
                }
        Observable.intervalRange(1, 20, 0, 300, TimeUnit.MILLISECONDS).lifeOnMain(this, true)
                .subscribe {
                    dropStar()
                }
    }

    private fun dropRedPacket(tick: Long) {
        // A new packet view, with its click handling, is created only when the pool is empty.
        val packet = redPacketViewQueue.poll() ?: ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            addView(this, FrameLayout.LayoutParams(minSize, minSize))
            setOnClickListener {
                // Disabling the packet ignores further taps on it until dropRedPacket re-enables
                // it for its next fall.
                isEnabled = false
                setImageResource(R.drawable.red_packet_open)
                redPacketListener?.onOpen()
                it.animate().cancel()
                redPacketWaitViewQueue.offer(this)
                // A zero-length fade after a 500 ms delay keeps the opened image on screen for
                // half a second, then hides the packet, pools it and removes the wait queue's
                // head.
                animate().setStartDelay(500).alpha(0f).setDuration(0).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        redPacketViewQueue.offer(this@apply)
                        redPacketWaitViewQueue.poll()
                    }
                }).start()
            }
            // Set once per new view; the view's animator keeps this interpolator for later falls.
            animate().setInterpolator(LinearInterpolator())
        }

        // Brings the packet to the front so it draws above rain and stars added after it.
        packet.bringToFront()
        packet.setImageDrawable(getRedPackerDrawable())
        packet.translationY = -riseOffset
        // The packet starts 150dp above the top, at a random x in [0, width − 150dp); for example,
        // a width of 1080 px with 150dp = 450 px gives x in [0, 630).
        packet.translationX = (width - riseOffset) * random.nextFloat()

        packet.alpha = 1f
        packet.isEnabled = true
        // Each fall takes a random 1700–2699 ms.
        packet.animate().setDuration(1700 + random.nextInt(1000).toLong()).translationY(height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Only a fall that reached the bottom pools the packet here; a tap cancels
                        // the fall short of the bottom, and the tap path pools it instead.
                        if (packet.translationY == height.toFloat()) {
                            redPacketViewQueue.offer(packet)
                        }
                        if (tick == intervalCount) {
                            redPacketListener?.onClose()
                        }
                    }
                }).start()

    }

    private fun dropRain() {
        val view = rainViewQueue.poll() ?: ImageView(context).apply {
            addView(this, FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // Picks one of rain1, rain2 or rain3 by name at random.
        view.setBackgroundResource(CommonUtils.getDrawableId("rain${random.nextInt(3) + 1}"))
        // Starts 61dp above the top edge and falls with acceleration over 1500–2499 ms.
        view.translationY = -cashFloatDistance
        view.translationX = (width - rainSize) * random.nextFloat()
        view.animate().translationY(height.toFloat()).setDuration(1500 + random.nextInt(1000).toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        rainViewQueue.offer(view)
                    }
                }).start()
    }

    private fun dropStar() {
        val view = starViewQueue.poll() ?: ImageView(context).apply {
            setBackgroundResource(R.drawable.rain_star)
            addView(this, FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        // Starts one star height above the top, at a random x that keeps the 23dp star inside the
        // width.
        view.translationY = -starSize
        view.translationX = (width - starSize) * random.nextFloat()
        view.animate().translationY(height.toFloat()).setDuration(1500 + random.nextInt(1000).toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        starViewQueue.offer(view)
                    }
                }).start()
    }

    /**
     * Caches the size used for drop positions and fall distances.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelled animations still run their end listeners, so falling views go back to their
        // pools.
        for (i in 0 until childCount) {
            getChildAt(i).animate().cancel()
        }
    }
}
