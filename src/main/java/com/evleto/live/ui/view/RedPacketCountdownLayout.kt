/*
 * Shows a banner in one of two modes on the same views: a countdown to a red packet with a sender
 * nickname, or a "go watch" button that moves the user to another room. showCountdown clears
 * transfer and shows the countdown texts, while showTransfer stores transfer and shows the button
 * instead, so onClick only acts in transfer mode. Both slide the banner in from above only when it
 * was not already visible. A click in transfer mode posts EventChangeRoom on the default EventBus.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evleto.live.AppHolder
import com.evleto.live.binding.BaseCountdownBinding
import com.evleto.live.model.Anchor
import com.evleto.live.model.RedPackageCountdown
import com.evleto.live.model.RedPacketTransfer
import com.evleto.live.model.event.EventChangeRoom
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus

class RedPacketCountdownLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Non-null only after showTransfer and until the next showCountdown; onClick does nothing
     * while it is null.
     */
    var transfer: RedPacketTransfer? = null

    /**
     * Binds this view's own children on first use rather than at construction; the !! throws if
     * binding returns null.
     */
    private val mBinding = lazy { DataBindingUtil.bind<BaseCountdownBinding>(this)!! }

    private fun getMBinding() = mBinding.value

    fun showCountdown(countdown: RedPackageCountdown) {
        val mBinding = getMBinding()
        // Read before visibility is changed below, so the slide-in runs only on the change from
        // hidden to shown.
        val firstShow = visibility != View.VISIBLE
        transfer = null
        mBinding.tvNickname.text = countdown.nickname
        mBinding.tvDesc1.setText(R.string.red_packet_countdown_desc1)
        mBinding.tvDesc2.visibility = View.VISIBLE
        mBinding.tvCountDown.visibility = View.VISIBLE
        mBinding.tvCountDown.text = countdown.countdown.toString()
        mBinding.ivGotoWatch.visibility = View.GONE
        // A countdown of 0 or less hides the banner, so the next showCountdown with a positive
        // value counts as a first show and slides in again.
        visibility =
                if (countdown.countdown <= 0) View.GONE else View.VISIBLE
        if (firstShow) {
            // Starts 80dp above its resting place and overshoots back to 0 over 500 ms.
            translationY = -DensityUtil.dp2px(80f).toFloat()
            animate().translationY(0f).setInterpolator(OvershootInterpolator())
                    .setDuration(500).start()
        }
    }

    fun showTransfer(transfer: RedPacketTransfer) {
        val mBinding = getMBinding()
        val firstShow = visibility != View.VISIBLE
        this.transfer = transfer
        visibility = View.VISIBLE
        mBinding.tvDesc1.setText(R.string.red_packet_countdown_desc0)
        mBinding.tvDesc2.visibility = View.GONE
        mBinding.tvCountDown.visibility = View.GONE
        mBinding.tvNickname.text = transfer.nickname
        mBinding.ivGotoWatch.visibility = View.VISIBLE
        // The listener stays attached after a later showCountdown, which is why onClick checks
        // transfer.
        mBinding.ivGotoWatch.setOnClickListener(this)
        if (firstShow) {
            translationY = -DensityUtil.dp2px(80f).toFloat()
            animate().translationY(0f).setInterpolator(OvershootInterpolator())
                    .setDuration(500).start()
        }
    }

    override fun onClick(v: View) {
        if (transfer != null) {
            // While the user is live, a toast is shown and the banner stays as it is.
            if (AppHolder.getInstance().isLive) {
                ToastUtil.showToast("当前正在直播，无法传送到目的地～")
                return
            }
            // The banner hides first; the room change itself is left to whatever subscribes to
            // EventChangeRoom, which receives an Anchor filled from transfer.
            visibility = View.GONE
            val anchor = Anchor()
            anchor.roomId = transfer!!.roomId
            anchor.serverId = transfer!!.serverId
            anchor.userIdx = transfer!!.roomId
            EventBus.getDefault().post(EventChangeRoom(anchor))
        }
    }
}
