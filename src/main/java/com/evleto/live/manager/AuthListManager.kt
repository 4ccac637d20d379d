package com.evleto.live.manager

import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import e.a.i.RxHttp
import io.a.a.e.Consumer

object AuthListManager {

    private val authList: MutableList<String> = ArrayList()

    fun hasSanguoAuth(): Boolean
        {
            for (auth in authList) {
                if (auth == "sanguo") {
                    return true
                }
            }
            return false
        }

    @JvmStatic
    fun hasZhuanpanAuth(): Boolean
        {
            for (auth in authList) {
                if (auth == "zhuanpan") {
                    return true
                }
            }
            return false
        }

    @JvmStatic
    fun hasDailiAuth(): Boolean
        {
            for (auth in authList) {
                if (auth == "daili") {
                    return true
                }
            }
            return false
        }

    @JvmStatic
    fun fetchAuthList() {
        RxHttp.postEncryptJson("/game/AuthList")
                .add("useridx", User.get().idx)
                .a<List<String>>(object : ResponseParser<List<String>>() {})
                .c(AuthListConsumer)
    }

    @JvmStatic
    fun clearAuthList() {
        authList.clear()
    }

    private object AuthListConsumer : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(authList: Any) {
            this.setAuthList(authList as List<String>)
        }

        fun setAuthList(authList: List<String>) {
            AuthListManager.authList!!.clear()
            AuthListManager.authList!!.addAll(authList)
        }
    }
}
