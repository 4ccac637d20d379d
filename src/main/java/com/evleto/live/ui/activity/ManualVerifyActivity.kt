/*
 * Loads the customer-service contacts, keeps the one with id 2, and shows its WeChat id in two
 * text views; tapping either view copies that id once it has arrived. The screen listens on
 * EventBus from onCreate to onDestroy and closes when a HuManAuthSuccessInfo with its flag set
 * arrives.
 */
package com.evleto.live.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.evleto.live.binding.ManMadeAuthBinding
import com.evleto.live.model.HuManAuthSuccessInfo
import com.evleto.live.rxhttp.ErrorInfo
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Verification by hand: the real-name customer service (contact id 2, as on RealNameActivity)
 * checks the user's documents; a tap on its WeChat id copies it. The page closes when the
 * verification is reported done.
 */
class ManualVerifyActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ManMadeAuthBinding
    private var weiXin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindContentView(R.layout.man_made_auth_activity)
        binding.clickHandler = this
        setTitle(R.string.real_name_manual)
        EventBus.getDefault().register(this)
        // The subscription is tied to this activity's lifecycle; if no contact has id 2, weiXin
        // stays null and the texts keep their layout values, and if several match, the last one
        // wins.
        HttpWrapper.getCustomContact().filter { it.id == 2 }.lifeOnMain(this)
            .subscribe({ contact ->
                weiXin = contact.weiXin
                getString(R.string.real_name_customer_service, contact.weiXin).let {
                    binding.serviceText.text = it
                    binding.tvService2.text = it
                }
            }, ManMadeAuthErrorListener.INSTANCE)
    }

    override fun onClick(v: View) {
        // Copying the field into a local lets the null check hold for the copy; until a contact
        // arrives, taps do nothing.
        val wx = weiXin
        if ((v === binding.serviceText || v === binding.tvService2) && wx != null) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("text", wx))
            ToastUtil.showToast("复制成功")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(huManAuthSuccessInfo: HuManAuthSuccessInfo) {
        // A flag of false is ignored and the page stays open.
        if (huManAuthSuccessInfo.isFlag) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun handleAuthError(errorInfo: ErrorInfo) {
            errorInfo.show()
        }
    }
}
