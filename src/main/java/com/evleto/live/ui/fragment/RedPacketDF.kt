/*
 * A full-screen red packet rain dialog for one red packet id. It starts the rain on bind and acts
 * as the rain's listener: onOpen asks the socket to unpack the packet, and onClose dismisses the
 * dialog and sends the end and result requests. The cash amount arrives separately as an EventBus
 * event and is shown in the rain layout; the EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.evleto.live.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import com.evleto.live.binding.BaseRedPacketRainBinding
import com.evleto.live.listener.RedPacketListener
import com.evleto.live.model.event.EventRedPacketCash
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.df.BaseBindingDF
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedPacketDF : BaseBindingDF<BaseRedPacketRainBinding>(), RedPacketListener {

    /**
     * Comes from the arguments set by newInstance. Without them it stays 0, and that 0 is sent in
     * every socket call.
     */
    private var redId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Not cancelable, so back presses and outside taps cannot close the dialog; onClose is the
        // only dismissal path here.
        setCancelable(false)
        setLayoutId(R.layout.red_packet_df)
    }

    override fun bindViewData(
        binding:BaseRedPacketRainBinding,
        savedInstanceState: Bundle?
    ) {
        val args = arguments
        if (args != null) {
            redId = args.getInt("redId")
        }
        binding.rainLayout.redPacketListener = this
        binding.rainLayout.start()
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            layoutInCutout(window)
            // These flags let the full-screen window draw behind translucent status and navigation
            // bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return dialog
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(redPacketCash: EventRedPacketCash) {
        val cash = redPacketCash.cash
        // A zero amount is ignored, so nothing is shown for it.
        if (cash == 0) return
        binding.rainLayout.showCash(cash)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onOpen() {
        BaseSocket.getInstance().unpackRedPackage(redId, 0)
    }

    override fun onClose() {
        // The dialog closes first. The socket calls still run, and events can still arrive until
        // onDestroy unregisters.
        dismiss()
        BaseSocket.getInstance().endUnPackRedPackage(redId)
        BaseSocket.getInstance().getRedPackageResult(redId)
    }
    companion object {
        @JvmStatic
        fun newInstance(
            redId: Int
        ): RedPacketDF {
            // The only place redId is put into the arguments that bindViewData reads.
            val df =
                RedPacketDF()
            val args = Bundle()
            args.putInt("redId", redId)
            df.arguments = args
            return df
        }
    }
}
