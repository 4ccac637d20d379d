package com.evleto.live.manager

import androidx.lifecycle.t
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.Black
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.ToastUtil
import e.a.i.RxHttp
import io.a.a.a.b.AndroidSchedulers
import io.a.a.b.m
import io.a.a.c.Disposable
import io.a.a.e.Consumer

object BlackListManager {

    private val blackListData = t<MutableList<Long>>()
    private var pendingRequest: Disposable? = null

    fun getBlackListData() = blackListData

    /**
     * 加载黑名单数据
     */
    fun fetchBlackList() {
        if (blackListData.a() == null && RxHttp.isDisposed(pendingRequest)) {
            pendingRequest = RxHttp.get("/Living/GetBlackUser")
                    .add("roomid", User.get().roomId)
                    .a(BlackListParser())
                    .a(AndroidSchedulers.mainThread())
                    .c(BlackListConsumer)
        }
    }

    private class BlackListParser : ResponseParser<List<Black>>()

    private object BlackListConsumer : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(result: Any) {
            onBlackListLoaded(result as List<Black>)
        }

        fun onBlackListLoaded(blackList: List<Black>) {
            BlackListManager.mergeBlackUsers(blackList)
            BlackListManager.setPendingRequest(null)
        }
    }

    fun setPendingRequest(pendingRequest: Disposable?) {
        this.pendingRequest = pendingRequest
    }

    /**
     * 判断某个人是否被拉黑
     */
    fun isBlack(userIdx: Long): Boolean {
        for (blackUserIdx in currentBlackList) {
            if (blackUserIdx == userIdx) {
                return true
            }
        }
        return false
    }

    /**
     * 添加黑名单
     */
    fun addBlack(userIdx: Long) {
        val list = currentBlackList
        list.add(userIdx)
        blackListData.b(list)
    }

    /**
     * 在主线程将用户Id添加到黑名单缓存里
     */
    @JvmStatic
    fun blockUser(userIdx: Long) {
        m.a(userIdx)
                .a(AndroidSchedulers.mainThread())
                .c(Consumer<Any> { BlackListManager.addBlack(userIdx) })
    }

    /**
     * 解除拉黑某个用户，会等接口返回成功后从黑名单缓存里移除此用户
     */
    @JvmStatic
    fun unblockUser(userIdx: Long) {
        RxHttp.postEncryptJson("/Living/DelBlackUsers")
                .add("roomid", User.get().roomId)
                .add("useridx", userIdx)
                .a<String>(object : ResponseParser<String>() {})
                .a(AndroidSchedulers.mainThread())
                .a(Consumer<Any> {
                    BlackListManager.removeBlack(userIdx)
                    ToastUtil.showToast("")
                }, BlackErrorConsumer)
    }

    private object BlackErrorConsumer : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(t: Any) {
            handleError(t as Throwable)
        }

        fun handleError(t: Throwable) {
            showErrorWithFallback(t, "")
        }
    }

    /**
     * 移除黑名单
     */
    fun removeBlack(userIdx: Long) {
        val list = currentBlackList
        for (i in list.indices) {
            if (list[i] == userIdx) {
                list.removeAt(i)
                break
            }
        }
        blackListData.b(list)
    }

    @JvmStatic
    fun clearBlackList() {
        blackListData.b(null)
    }

    private fun mergeBlackUsers(blackList: List<Black>) {
        val list = currentBlackList
        for (black in blackList) {
            list.add(black.useridx)
        }
        blackListData.b(list)
    }

    private val currentBlackList: MutableList<Long> get() = blackListData.a() ?: ArrayList()
}
