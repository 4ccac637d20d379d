/*
 * A clickable entry for a firework transfer. showTransfer spins the background image and loads the
 * target's photo, and a tap posts EventChangeRoom to move to that room unless the user is
 * broadcasting. The views come from onFinishInflate, so showTransfer needs XML inflation first.
 * The rotation stops whenever the view is hidden or detached, including the hide done by the tap
 * itself.
 */
package com.evleto.live.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.AppHolder
import com.evleto.live.model.Anchor
import com.evleto.live.model.FireworkTransfer
import com.evleto.live.model.event.EventChangeRoom
import com.evleto.live.util.ToastUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus

/**
 * 烟花传送入口：背景旋转，点击后切换到目标直播间
 */
class FireworkTransferLayout : ConstraintLayout {
    private lateinit var ivTransferBg: ImageView
    private lateinit var ivHead: SimpleDraweeView
    private var rotateAnimator: ObjectAnimator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        ivTransferBg = findViewById(R.id.iv_transfer_bg)
        ivHead = findViewById(R.id.iv_head)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun showTransfer(transfer: FireworkTransfer) {
        // The animator is created on the first showTransfer; later calls restart the same loop of
        // a full turn every 1.5 seconds.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(ivTransferBg, "rotation",
                    0f, 360f)
            rotateAnimator?.run {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
            }
        }
        rotateAnimator?.start()
        ivHead.setImageURI(transfer.toPhoto)
        // Each call replaces the click listener, so a tap always uses the transfer from the latest
        // showTransfer.
        setOnClickListener {
            if (AppHolder.getInstance().isLive) {
                ToastUtil.showToast("当前正在直播，无法传送到目的地～")
                return@setOnClickListener
            }
            visibility = View.GONE
            val anchor = Anchor()
            anchor.roomId = transfer.roomid
            anchor.serverId = transfer.serverid
            anchor.userIdx = transfer.toIdx
            EventBus.getDefault().post(EventChangeRoom(transfer.fromIdx, anchor))
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any state other than visible, INVISIBLE or GONE, stops the spin. Becoming visible again
        // does not restart it; only showTransfer does.
        if (visibility != View.VISIBLE) {
            stopRotation()
        }
    }

    private fun stopRotation() {
        rotateAnimator?.apply {
            cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotation()
    }
}
