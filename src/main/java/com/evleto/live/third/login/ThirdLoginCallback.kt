package com.evleto.live.third.login

/**
 * Outcome of a sign-in with another app. On success, id is the user's id there (QQ's openid, empty
 * for WeChat) and access the code or token the server checks.
 */
interface ThirdLoginCallback {
    fun onAuthSuccess(id: String, access: String, source: String?)

    fun onAuthFailed(reason: String)

    fun onAuthCanceled()
}
