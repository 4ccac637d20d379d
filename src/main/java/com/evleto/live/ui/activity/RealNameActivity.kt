/*
 * Real-name verification screen. onCreate binds real_name_activity with this activity as its click
 * handler, registers with EventBus and calls bindData, which mirrors the user's auth state and the
 * service contact into the views. Taps lead either to a web-based quick check or to
 * ManualVerifyActivity. A HuManAuthSuccessInfo event with its flag set closes the screen. The
 * EventBus registration made in onCreate is removed in onDestroy.
 */
package com.evleto.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.evleto.live.binding.RealNameActivityBinding
import com.evleto.live.model.HuManAuthSuccessInfo
import com.evleto.live.model.User
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.util.Url
import com.evleto.live.util.getWebToken
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.Param
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description 实名认证
 */
class RealNameActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: RealNameActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindContentView(R.layout.real_name_activity)
        // Gives the layout's click variable this activity, so bound views route their taps to
        // onClick.
        binding.click = this
        setTitle(R.string.real_name_authentication)
        EventBus.getDefault().register(this)
        bindData()
    }

    fun bindData(): RealNameActivityBinding {
        val d = binding
        // Observes for this activity's lifecycle and ignores null values. When auth is done,
        // llVerified shows and llStartVerify hides. When it is not done and status is 0, both
        // entry buttons hide and tvStatus shows. Any other status only hides tvStatus.
        User.get().liveRealNameAuth.observe(this, Observer {
            if (it == null) return@Observer
            if (it.isRealNameAuth) {
                d.llVerified.visibility = View.VISIBLE
                d.llStartVerify.visibility = View.GONE
            } else if (it.status == 0) {
                d.tvQuick.visibility = View.GONE
                d.tvManual.visibility = View.GONE
                d.tvStatus.visibility = View.VISIBLE
            } else {
                d.tvStatus.visibility = View.GONE
            }
        })

        d.tvBindPhone.text = User.get().phoneNum
        // Only the contact with id 2 passes. If none does, nothing is emitted and the service
        // texts keep their layout values.
        val customContact = HttpWrapper.getCustomContact().filter { it.id == 2 }
        // lifeOnMain delivers on the main thread and disposes with the activity. Errors are only
        // printed.
        customContact.lifeOnMain(this)
                .subscribe({ contact ->
                    getString(R.string.real_name_customer_service, contact.weiXin).let {
                        d.tvService.text = it
                        d.tvService2.text = it
                    }
                }, { it.printStackTrace() })

        return d
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_quick -> {
                val url = Url.SERVER_H5 + "/H5/LiveInfo/IdentityAuth"
                val params = Param.get(url)
                        .add("token", getWebToken())
                WebActivity.startWebPageWithTitle(this, params.url, getString(R.string.quick_verify))
            }

            R.id.tv_manual -> {
                startActivity(Intent(this, ManualVerifyActivity::class.java))
            }

            R.id.tv_complete -> finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(huManAuthSuccessInfo: HuManAuthSuccessInfo) {
        if (huManAuthSuccessInfo.isFlag) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
