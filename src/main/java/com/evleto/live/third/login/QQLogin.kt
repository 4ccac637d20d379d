/*
 * Starts a QQ sign-in and turns its answer into ThirdLoginCallback calls: onComplete needs both
 * openid and access_token, onError passes the SDK's message, and onCancel reports a cancel.
 */
package com.evleto.live.third.login

import android.app.Activity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * Sign-in with QQ. The result comes back through the activity's onActivityResult, which hands it
 * to uiListener.
 */
class QQLogin(callback: ThirdLoginCallback) : ThirdLogin(callback) {

    val uiListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            // A response that is not a JSONObject leaves json null, so both values are empty and
            // it is reported as a failure with an empty reason.
            val json = response as? JSONObject
            val openId = json?.optString("openid").orEmpty()
            val token = json?.optString("access_token").orEmpty()
            if (openId.isEmpty() || token.isEmpty()) {
                callback.onAuthFailed(json?.optString("msg").orEmpty())
            } else {
                callback.onAuthSuccess(openId, token, "qq")
            }
        }

        override fun onError(error: UiError?) {
            callback.onAuthFailed(error?.errorMessage.orEmpty())
        }

        override fun onCancel() {
            callback.onAuthCanceled()
        }
    }

    override fun login(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        // A Tencent instance is created on each call; false is returned only for a null activity.
        Tencent.createInstance(APP_ID, activity).login(activity, "all", uiListener)
        return true
    }

    companion object {
        private const val APP_ID = "YOUR_QQ_APP_ID"
    }
}
