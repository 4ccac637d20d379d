/*
 * Shows a top banner for a firework event in two modes. showCountdown fills in the sender and the
 * remaining time, and showTransfer switches to a prompt with a button that moves the viewer to the
 * target room. The child views are looked up in onFinishInflate, so the view must be inflated from
 * XML with those ids before either show method runs. Each show method slides the banner down from
 * above only when it was not already visible.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.AppHolder
import com.evleto.live.model.Anchor
import com.evleto.live.model.FireworkFirecracker
import com.evleto.live.model.FireworkTransfer
import com.evleto.live.model.event.EventChangeRoom
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus

class FireworkCountdownLayout : ConstraintLayout, View.OnClickListener {

    private lateinit var tvNickName: TextView
    private lateinit var tvCountDown: TextView
    private lateinit var tvDesc1: TextView
    private lateinit var tvDesc2: TextView
    /**
     * It is set only by showTransfer and read by onClick. showCountdown leaves it unchanged but
     * hides the button that triggers it.
     */
    private var transfer: FireworkTransfer? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvNickName = findViewById(R.id.tv_nickname)
        tvCountDown = findViewById(R.id.tv_count_down)
        tvDesc1 = findViewById(R.id.tv_desc1)
        tvDesc2 = findViewById(R.id.tv_desc2)
        findViewById<View>(R.id.iv_goto_watch).setOnClickListener(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onClick(v: View) {
        // Without a stored transfer, the click does nothing.
        val e = transfer ?: return
        // While the user is broadcasting, switching rooms is refused with a toast.
        if (AppHolder.getInstance().isLive) {
            ToastUtil.showToast("当前正在直播，无法传送到目的地～")
            return
        }
        // The banner hides itself, then posts EventChangeRoom with the sender's index and an
        // Anchor built from the transfer's room, server and target user.
        visibility = View.GONE
        val anchor = Anchor()
        anchor.roomId = e.roomid
        anchor.serverId = e.serverid
        anchor.userIdx = e.toIdx
        EventBus.getDefault().post(EventChangeRoom(e.fromIdx, anchor))
    }

    fun showCountdown(firecracker: FireworkFirecracker) {
        // This is read before visibility changes, so the slide-in plays only on the change from
        // hidden to shown.
        val hidden = visibility != View.VISIBLE
        tvNickName.text = firecracker.fromName
        tvDesc1.setText(R.string.firework_countdown_desc1)
        tvDesc2.visibility = View.VISIBLE
        tvCountDown.visibility = View.VISIBLE
        tvCountDown.text = "${firecracker.lastTime}"
        // A lastTime of 0 or less hides the banner; for example, lastTime 3 shows "3" and keeps
        // the banner visible.
        visibility = if (firecracker.lastTime > 0) View.VISIBLE else View.GONE
        findViewById<View>(R.id.iv_goto_watch).visibility = View.GONE
        if (hidden) {
            translationY = -DensityUtil.dp2px(80f).toFloat()
            animate().translationY(0f).setInterpolator(OvershootInterpolator()).setDuration(500).start()
        }
    }

    fun showTransfer(transfer: FireworkTransfer) {
        val hidden = visibility != View.VISIBLE
        this.transfer = transfer
        visibility = View.VISIBLE
        tvDesc1.setText(R.string.firework_countdown_desc0)
        tvDesc2.visibility = View.GONE
        tvCountDown.visibility = View.GONE
        tvNickName.text = transfer.fromName
        findViewById<View>(R.id.iv_goto_watch).visibility = View.VISIBLE
        if (hidden) {
            translationY = -DensityUtil.dp2px(80f).toFloat()
            animate().translationY(0f).setInterpolator(OvershootInterpolator()).setDuration(500).start()
        }
    }
}
