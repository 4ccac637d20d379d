/*
 * Caches blocked user ids in LiveData. fetchBlackList loads them from the server only while the
 * cache is empty. blockUser and removeBlack change the list locally, while unblockUser removes an
 * id only after the server confirms. clearBlackList resets the value to null so the next fetch
 * runs again. Every write uses setValue, which LiveData requires to run on the main thread.
 */
package com.evleto.live.manager

import androidx.lifecycle.MutableLiveData
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.Black
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.ToastUtil
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object BlackListManager {

    private val blackListData = MutableLiveData<MutableList<Long>>()
    /**
     * Holds the running fetch so that a second fetchBlackList call is skipped while the first is
     * in flight; it is reset to null after success.
     */
    private var pendingRequest: Disposable? = null

    fun getBlackListData() = blackListData

    /**
     * 加载黑名单数据
     */
    fun fetchBlackList() {
        // Skips the fetch when any list is already cached, including an empty list after an empty
        // server response, or when a request is still pending.
        if (blackListData.value == null && RxHttp.isDisposed(pendingRequest)) {
            // Errors are swallowed, and the cached value stays unset.
            pendingRequest = RxHttp.get("/Living/GetBlackUser")
                    .add("roomid", User.get().roomId)
                    .asParser(BlackListParser())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BlackListConsumer, Consumer<Throwable> { })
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
        blackListData.setValue(list)
    }

    /**
     * 在主线程将用户Id添加到黑名单缓存里
     */
    @JvmStatic
    fun blockUser(userIdx: Long) {
        // Sends the update through Observable.just and observeOn so that addBlack's setValue runs
        // on the main thread, whichever thread calls this. No duplicate check is made.
        Observable.just(userIdx)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any> { BlackListManager.addBlack(userIdx) })
    }

    /**
     * 解除拉黑某个用户，会等接口返回成功后从黑名单缓存里移除此用户
     */
    @JvmStatic
    fun unblockUser(userIdx: Long) {
        // The local removal waits for the server's success response. On failure the list is
        // unchanged and an error toast is shown through showErrorWithFallback.
        RxHttp.postEncryptJson("/Living/DelBlackUsers")
                .add("roomid", User.get().roomId)
                .add("useridx", userIdx)
                .asParser<String>(object : ResponseParser<String>() {})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any> {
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
        // Removes only the first matching id, so an id that was added twice stays listed once.
        for (i in list.indices) {
            if (list[i] == userIdx) {
                list.removeAt(i)
                break
            }
        }
        blackListData.setValue(list)
    }

    @JvmStatic
    fun clearBlackList() {
        blackListData.setValue(null)
    }

    private fun mergeBlackUsers(blackList: List<Black>) {
        val list = currentBlackList
        for (black in blackList) {
            // Appends to whatever is cached, without removing duplicates.
            list.add(black.useridx)
        }
        blackListData.setValue(list)
    }

    private val currentBlackList: MutableList<Long> get() = blackListData.value ?: ArrayList()
}
