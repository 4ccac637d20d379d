/*
 * A draggable, flingable sticker overlay that the user edits in place and whose position and text
 * are pushed out over the socket. Touches go through a GestureDetector: drags move the view by
 * translation, and flings run an OverScroller that computeScroll steps each frame. Moves, edits
 * and fling ends all go through scheduleSave, which debounces and then sends the position as
 * fractions of the parent size. showSticker must run before editing, because it attaches the
 * focus, editor-action and close listeners on the first sticker. Dragging and tap-to-edit only
 * work when the app is in live mode.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evleto.live.AppHolder
import com.evleto.live.binding.StickerEditBaseBinding
import com.evleto.live.model.Sticker
import com.evleto.live.net.BaseSocket
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.KeyboardUtil
import com.rxjava.rxlife.life
import ext.rx.util.safeDispose
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class StickerLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var viewWidth = 0
    private var viewHeight = 0
    private val mBinding by lazy {
        DataBindingUtil.bind<StickerEditBaseBinding>(this)!!
    }
    /**
     * Cached from the parent on first read, so it must not be read before the parent is laid out,
     * and later parent resizes are not seen.
     */
    private val mScreenWidth by lazy {
        (parent as View).width
    }
    private val mScreenHeight by lazy {
        (parent as View).height
    }
    /**
     * Read once at construction; showSticker reads the flag again separately.
     */
    private val isLive = AppHolder.getInstance().isLive
    private val gestureDetector = GestureDetector(context, onGestureListener)
    private val velocityTracker = VelocityTracker.obtain()
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var prevTouchX = 0f
    private var prevTouchY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var flinging = false
    private val scroller = OverScroller(context, DecelerateInterpolator())
    var dispose: Disposable? = null
    var curSticker: Sticker? = null
    /**
     * -1 means no position was saved; it is restored only when greater than 0.
     */
    var lastTranslationY = -1f

    init {
        setOnClickListener {
            if(isLive){
                showEditor()
            }
        }
    }

    private val onGestureListener: GestureDetector.SimpleOnGestureListener
        get() = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            startTranslationX = translationX
            startTranslationY = translationY
            // The same tracker gets every move from onScroll, so onFling can compute the release
            // velocity from it.
            velocityTracker.addMovement(e)
            lastTouchX = e.x
            prevTouchX = lastTouchX
            lastTouchY = e.y
            prevTouchY = lastTouchY
            if (!scroller.isFinished) {
                scroller.abortAnimation()
            }
            return true
        }


        override fun onSingleTapUp(e: MotionEvent): Boolean {
            performClick()
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // prevTouch stays at the onDown point, so this shifts e2 by the distance already
            // dragged. Coordinates are then measured as if the view had not moved since onDown;
            // without it the local x/y would lag as the view follows the finger.
            e2.offsetLocation(lastTouchX - prevTouchX, lastTouchY - prevTouchY)
            velocityTracker.addMovement(e2)
            val newTouchX = e2.x
            val newTouchY = e2.y
            val offsetX = newTouchX - lastTouchX
            val offsetY = newTouchY - lastTouchY
            translateBy(offsetX, offsetY)
            lastTouchX = newTouchX
            lastTouchY = newTouchY
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Ignores the detector's velocity parameters and uses the tracked one, in pixels per
            // second capped at the system maximum.
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
            val velocityX = velocityTracker.xVelocity
            val velocityY = velocityTracker.yVelocity
            velocityTracker.clear()
            startFling(velocityX, velocityY)
            return true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(isLive){
            //拦截父布局的touch事件，点击编辑view时弹出键盘
            parent.requestDisallowInterceptTouchEvent(true)
            val upEvent = event.action == MotionEvent.ACTION_UP
            // Saves only when the drag actually moved the view since onDown and the sticker has
            // non-blank content.
            if (upEvent && (startTranslationX != translationX || startTranslationY != translationY)) {
                val text = curSticker?.content
                if (!text.isNullOrBlank()) {
                    scheduleSave()
                }
            }
            val handled = gestureDetector.onTouchEvent(event)
            if (!handled && upEvent) {
                velocityTracker.clear()
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun startFling(velocityX: Float, velocityY: Float) {
        if (abs(velocityX) < minFlingVelocity && abs(velocityY) < minFlingVelocity) {
            return
        }
        dispose.safeDispose()
        val locations = IntArray(2)
        getLocationOnScreen(locations)
        val minX = locations[0]
        val minY = locations[1]
        // Seeds lastTouch with the start position so computeScroll can translate by the scroller's
        // per-frame delta.
        lastTouchX = minX.toFloat()
        lastTouchY = minY.toFloat()
        val maxX = mScreenWidth
        val maxY = mScreenHeight
        flinging = true
        // Lets the sticker travel until it is fully off either edge, from -viewWidth up to the
        // parent width, and the same vertically.
        scroller.fling(minX, minY, velocityX.toInt(), velocityY.toInt(), -viewWidth, maxX, -viewHeight, maxY)
        postInvalidate()
    }

    override fun computeScroll() {
        if (!flinging) {
            return
        }
        val done = scroller.computeScrollOffset()
        // computeScrollOffset returns true while the fling is still running; each step applies
        // only the change since the last frame.
        if (done) {
            val scrollX = scroller.currX
            val scrollY = scroller.currY
            translateBy(scrollX - lastTouchX, scrollY - lastTouchY)
            lastTouchX = scrollX.toFloat()
            lastTouchY = scrollY.toFloat()
            postInvalidate()
        } else {
            flinging = false
            val locations = IntArray(2)
            getLocationOnScreen(locations)
            //滑出父布局时清空内容并隐藏
            if (locations[0] <= -viewWidth || locations[0] >= mScreenWidth
                    || locations[1] <= -viewHeight || locations[1] >= mScreenHeight) {
                mBinding.etContent.setText("")
                mBinding.tvContent.setText("")
                visibility = View.INVISIBLE
            }
            scheduleSave()
        }
    }

    private fun translateBy(x: Float, y: Float) {
        translationX += x
        translationY += y
    }

    private fun scheduleSave() {
        val binding = mBinding
        dispose.safeDispose()
        // Debounced: each call cancels the pending timer, so calls within 50 ms result in one
        // send, bound to this view through life(this).
        dispose = Completable.timer(50, TimeUnit.MILLISECONDS).life(this)
                .subscribe(SaveStickerRunnable(binding, this))
    }

    fun clearSticker() {
        val binding = mBinding
        binding.etContent.setText("")
        binding.tvContent.setText("")
        curSticker = null
    }

    fun showSticker(sticker: Sticker) {
        val binding = mBinding
        // Listeners are attached only for the first sticker; later calls reuse them, along with
        // the sticker captured at that time.
        if (curSticker == null) {
            binding.etContent.onFocusChangeListener = StickerFocusListener(binding, this, sticker)
            binding.etContent.setOnEditorActionListener(EnterKeyListener)
            binding.ivClose.setOnClickListener(StickerCloseListener(binding, this, sticker))
        }
        binding.pictureView.setImageSizeDp(sticker.url, 114, 39)
        // -1 marks a sticker with no stored position; a stored position is a fraction, e.g. x 0.5
        // on a 1080 px parent gives translationX 540.
        if (sticker.x != -1.0 && sticker.y != -1.0) {
            binding.tvContent.text = sticker.content
            binding.etContent.setText(sticker.content)
            translationX = sticker.x.times(mScreenWidth).toFloat()
            translationY = sticker.y.times(mScreenHeight).toFloat()
        } else if (curSticker == null) {
            // Default placement, centred horizontally and 40% down. For example, with a 1080×1920
            // parent and 114 dp = 342 px, this gives translationX 369 and translationY 768.
            translationX = (mScreenWidth - DensityUtil.dp2px(114f)) / 2.0f
            translationY = (mScreenHeight * 0.4).toFloat()
        } else {
            // A new sticker without a position keeps the current spot; a save is scheduled only
            // when text is present.
            val editText = binding.etContent.text
            if (!editText.isNullOrBlank()) {
                scheduleSave()
            }
        }
        curSticker = sticker
        if(AppHolder.getInstance().isLive){
            bringToFront()
        }
    }

    fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        val binding = mBinding
        if (visible) {
            //编辑时向上移动
            lastTranslationY = translationY
            // Keeps the sticker 300 dp above the keyboard. For example, 1920 − 800 − 900 = 220, so
            // a translationY of 768 is lifted to 220.
            val minY = mScreenHeight - keyboardHeight - DensityUtil.dp2px(300f)
            if (lastTranslationY > minY) {
                translationY = minY.toFloat()
            }
        } else {
            if (lastTranslationY > 0) {
                translationY = lastTranslationY
            }
            binding.etContent.clearFocus()
        }
    }

    private fun setEditMode(binding: StickerEditBaseBinding, hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus only moves the cursor to the end; the switch to the editor happens in
            // showEditor.
            binding.etContent.setSelection(binding.etContent.text.length)
            return
        }
        val preText = binding.tvContent.text.toString()
        val curText = binding.etContent.text.toString()
        binding.tvContent.visibility = View.VISIBLE
        binding.etContent.visibility = View.GONE
        binding.ivClose.visibility = View.INVISIBLE
        // Leaving the editor saves only if the text differs from what was displayed.
        if (preText != curText) {
            binding.tvContent.text = curText
            scheduleSave()
        }
    }

    private fun showEditor() {
        val binding = mBinding
        if (binding.etContent.visibility != View.VISIBLE) {
            binding.tvContent.visibility = View.GONE
            binding.etContent.visibility = View.VISIBLE
            binding.ivClose.visibility = View.VISIBLE
            binding.etContent.requestFocus()
            KeyboardUtil.showKeyboard(binding.etContent, 10)
        }
    }

    private fun sendSticker(binding: StickerEditBaseBinding, x: Double, y: Double, url: String, content: String) {
        //socket通知
        BaseSocket.getInstance().setSticker(x, y, url, content)
        // After a blank send the local sticker is dropped, so the next showSticker treats its
        // sticker as the first again.
        if (content.isBlank()) {
            clearSticker()
        }
    }

    private object EnterKeyListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Consumes Enter key events. IME actions arrive with a null event and return false.
            val b = event?.keyCode == KeyEvent.KEYCODE_ENTER
            return b
        }
    }

    private class StickerFocusListener(
            private val binding: StickerEditBaseBinding,
            private val layout: StickerLayout,
            private val sticker: Sticker
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            layout.setEditMode(binding, hasFocus)
        }
    }

    private class StickerCloseListener(
            private val binding: StickerEditBaseBinding,
            private val layout: StickerLayout,
            private val sticker: Sticker
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            layout.visibility = View.GONE
            KeyboardUtil.hideKeyboard(binding.etContent)
            val text = binding.etContent.text
            // Nothing is sent when the editor was empty.
            if (text.isNotBlank()) {
                //发送隐藏
                layout.sendSticker(binding, 0.0, 0.0, "", "")
            }
        }
    }

    private class SaveStickerRunnable(
            private val binding: StickerEditBaseBinding,
            private val layout: StickerLayout
    ) : Action {
        override fun run() {
            // Translation becomes a fraction of the parent size, e.g. 540 / 1080 = 0.5, which is
            // the inverse of what showSticker applies.
            val x = layout.translationX.div(layout.mScreenWidth).toDouble()
            val y = layout.translationY.div(layout.mScreenHeight).toDouble()
            val url = layout.curSticker?.url ?: ""
            layout.sendSticker(binding, x, y, url, binding.tvContent.text.toString())
        }
    }
}
