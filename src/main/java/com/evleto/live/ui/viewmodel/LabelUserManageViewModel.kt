/*
 * Builds and edits the member list of one label. loadPage requests the online friends list and the
 * label's group info at the same time, keeps only anchors whose userIdx appears among the label
 * entries, and publishes them through anchors. removeUser posts a removal request and, on success,
 * drops the matching anchor from that same list. labelId, default 0, is sent with every request,
 * so set it before calling either method. Errors from both paths go to showErrorWithFallback
 * through the nested handler objects.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.Anchor
import com.evleto.live.model.Label
import com.evleto.live.model.User
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.ToastUtil
import com.rxjava.rxlife.lifeOnMain
import com.rxlife.coroutine.rxLaunch
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.async
import rxhttp.map
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LabelUserManageViewModel(application: Application) : BaseListViewModel<Anchor>(application) {

    val anchors = MutableLiveData<MutableList<Anchor>>()
    var labelId = 0

    override fun loadPage(page: Int, pageSize: Int) {
        viewModelScope.rxLaunch(
            {
                // Both requests are started with async before either is awaited, so they run
                // concurrently inside this coroutine.
                val deferredList = RxHttp.postEncryptJson("/Fans/GetMyOnlineFriendsList")
                    .add("userIdx", User.get().idx)
                    .add("newversion", 1)
                    .toParser(AnchorListParser())
                    .async(this)
                val deferredLabels = RxHttp.postEncryptJson("Fans/GetGroupInfoList")
                    .add("useridx", User.get().idx)
                    .add("", labelId)
                    .toParser(LabelPageParser())
                    .map { it.list }
                    .async(this)
                val users = deferredList.await()
                val labels = deferredLabels.await()
                // The current list instance is cleared and refilled rather than replaced; when
                // anchors has no value yet, a new empty list is used.
                val data = currentAnchors()
                data.clear()
                // Keep only the online anchors that are members of this label
                users.forEach { anchor ->
                    labels.forEach { label ->
                        if (anchor.userIdx == label.userIdx) data.add(anchor)
                    }
                }
                // Each matching pair adds one entry, so an anchor listed under two label entries
                // appears twice. With 3 users and 4 entries, 12 comparisons are made.
                anchors.value = data

            }, ThrowableLogger
        )
    }

    /**
     * Sends action 2 with the caller's idx, the target userIdx and labelId.
     */
    fun removeUser(userIdx: Long) {
        RxHttp.postEncryptJson("Fans/GroupUserPut")
            .add("action", 2)
            .add("useridx", User.get().idx)
            .add("", userIdx)
            .add("", labelId)
            .asParser(StringResponseParser())
            .lifeOnMain(this)
            .subscribe ({
                // lifeOnMain delivers this on the main thread, so anchors.value is set directly.
                // Only the first anchor with this userIdx is removed. If none matches, the list is
                // left as it is and is not republished.
                val data = currentAnchors()
                val iterator = data.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().userIdx == userIdx){
                        iterator.remove()
                        anchors.value = data
                        break
                    }
                }
                ToastUtil.showToast("")
            }, ErrorConsumer)


    }

    /**
     * Returns the published list itself, so callers change the observed value in place.
     */
    private fun currentAnchors(): MutableList<Anchor> = anchors.value ?: mutableListOf()

    class AnchorListParser : ResponseParser<List<Anchor>>()

    class LabelPageParser : ResponseParser<PageList<Label>>()

    class StringResponseParser : ResponseParser<String>()

    /**
     * Error callback for rxLaunch in loadPage.
     */
    object ThrowableLogger : Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            throwable.showErrorWithFallback("")
        }
    }

    /**
     * RxJava error consumer for removeUser, handling errors the same way as ThrowableLogger.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.showErrorWithFallback("")
        }
    }
}
