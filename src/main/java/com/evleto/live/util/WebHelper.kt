package com.evleto.live.util

import android.util.Base64
import com.evleto.live.model.User

object WebHelper {
    /**
     * The token the H5 pages get: Base64 of "idx.webToken", as HttpConfig's Authorization header;
     * empty before the login gave a web token.
     */
    @JvmStatic
    fun getWebToken(): String {
        val webToken = User.get().webToken ?: return ""
        return String(Base64.encode((User.get().idx.toString() + "." + webToken).toByteArray(), Base64.NO_WRAP))
    }
}

fun getWebToken() = WebHelper.getWebToken()
