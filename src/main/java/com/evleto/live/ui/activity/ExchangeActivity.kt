/*
 * Hosts ExchangeFragment and reports the result of a score exchange by listening for
 * CoinScoreUpdate on the default EventBus. The activity registers in onCreate and unregisters in
 * onDestroy, so it receives results for its whole lifetime.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.model.CoinScoreUpdate
import com.evleto.live.ui.fragment.ExchangeFragment
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExchangeActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setTitle(R.string.exchange_score)
        if (savedInstanceState == null) {
            addFragment(ExchangeFragment())
        }
    }

    /**
     * Events are delivered on the main thread, so the toast can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: CoinScoreUpdate) {
        // Only ret 1 counts as success; any other value shows the failure toast.
        if (info.ret == 1) {
            ToastUtil.showToast("兑换成功")
        } else {
            ToastUtil.showToast("兑换失败，请联系客服")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
