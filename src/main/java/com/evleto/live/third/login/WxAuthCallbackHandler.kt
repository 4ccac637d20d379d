/*
 * Requests a WeChat authorization code and reports the answer once: login registers this handler
 * on the default EventBus before sending the request, and onEvent unregisters it before calling
 * the callback.
 */
package com.evleto.live.third.login

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Sign-in with WeChat. WeChat answers the app's entry activity, which posts the SendAuth.Resp on
 * EventBus; this handler listens from the request until that answer.
 */
class WxAuthCallbackHandler(callback: ThirdLoginCallback) : ThirdLogin(callback) {

    override fun login(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        val api = WXAPIFactory.createWXAPI(activity, APP_ID, true)
        // Both checks come before the bus registration, so a failed start leaves nothing
        // listening.
        if (!api.isWXAppInstalled || !api.registerApp(APP_ID)) {
            return false
        }
        val bus = EventBus.getDefault()
        // EventBus throws when an object is registered twice, so a repeated login reuses the
        // existing registration.
        if (!bus.isRegistered(this)) {
            bus.register(this)
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = STATE
        return api.sendReq(req)
    }

    @Subscribe
    fun onEvent(resp: SendAuth.Resp) {
        EventBus.getDefault().unregister(this)
        when (resp.errCode) {
            // WeChat gives no user id here, so id is empty and the code travels as access.
            BaseResp.ErrCode.ERR_OK -> callback.onAuthSuccess("", resp.code.orEmpty(), "wechat")
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onAuthCanceled()
            else -> callback.onAuthFailed(resp.errStr.orEmpty())
        }
    }

    override fun release() {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(this)) {
            bus.unregister(this)
        }
    }

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"
        private const val STATE = "wechat_login"
    }
}
