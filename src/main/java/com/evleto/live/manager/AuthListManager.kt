/*
 * Caches the permission strings the server returns for the current user. fetchAuthList replaces
 * the whole list on success and ignores failures. Each has* check looks for one literal in the
 * list, and clearAuthList empties it. Until a fetch succeeds, every check returns false.
 */
package com.evleto.live.manager

import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.functions.Consumer

object AuthListManager {

    private val authList: MutableList<String> = ArrayList()

    /**
     * Scans the list in order and returns true only on an exact, case-sensitive match.
     */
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
        // No observeOn is applied, so the list is replaced on whatever thread the response is
        // delivered on, and the subscription is not kept.
        RxHttp.postEncryptJson("/game/AuthList")
                .add("useridx", User.get().idx)
                .asParser<List<String>>(object : ResponseParser<List<String>>() {})
                .subscribe(AuthListConsumer, Consumer<Throwable> { })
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
            // Clearing before addAll makes the new result replace the earlier permissions rather
            // than add to them.
            AuthListManager.authList!!.clear()
            AuthListManager.authList!!.addAll(authList)
        }
    }
}
