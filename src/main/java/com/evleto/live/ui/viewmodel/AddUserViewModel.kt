/*
 * Builds the list of anchors that can still be added to one label group. loadPage fetches the
 * user's online friends and the group's members together, filters out the members and publishes
 * the rest through anchorsLiveData. setLabelId should come before loadPage or removeAnchor, since
 * both send labelId. After a successful request, removeAnchor drops that user from the published
 * list.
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
import rxhttp.wrapper.param.RxHttp
import rxhttp.IAwait
import rxhttp.async
import rxhttp.toParser

class AddUserViewModel(application: Application) : BaseListViewModel<Anchor>(application) {
    private var labelId = 0

    private val _anchorsLiveData = MutableLiveData<MutableList<Anchor>>()
    val anchorsLiveData: MutableLiveData<MutableList<Anchor>> = _anchorsLiveData
    /**
     * Returns the live list itself when one is set, so edits through it change the published value
     * in place; before the first load it is a new empty list.
     */
    val anchors: MutableList<Anchor>
        get() = _anchorsLiveData.value ?: mutableListOf()

    fun setLabelId(labelId: Int) {
        this.labelId = labelId
    }

    override fun loadPage(page: Int, pageSize: Int) {
        viewModelScope.rxLaunch({
            // Both requests start with async before either is awaited, so they run at the same
            // time inside the launched coroutine; a failure in either goes to the error callback.
            val deferredAllList =
                    RxHttp.postEncryptJson("/Fans/GetMyOnlineFriendsList")
                        .add("userIdx", User.get().idx)
                        .add("newversion", 1)
                    .toParser(AnchorListParser())
                .async(this)
            val deferredLabelList =
                LabelListMapper(
                        RxHttp.postEncryptJson("Fans/GetGroupInfoList")
                            .add("useridx", User.get().idx)
                            .add("", labelId)
                        .toParser(LabelPageParser())
                ).async(this)
            val allList = deferredAllList.await()
            val labelList = deferredLabelList.await()
            // After the first load this is the same list object already published, so observers
            // get the instance they held, cleared and refilled.
            val anchors = anchors
            anchors.clear()
            // Keep only the anchors that are not in the label group yet
            for (anchor in allList) {
                // Matching is by userIdx; for example, friends 5, 7 and 9 with group member 7
                // leave 5 and 9.
                if (labelList.none { it.userIdx == anchor.userIdx}) {
                    anchors.add(anchor)
                }
            }
            _anchorsLiveData.setValue(anchors)
        }, { it.showErrorWithFallback("") })
    }

    fun removeAnchor(id: Long) {
        RxHttp.postEncryptJson("Fans/GroupUserPut")
                .add("action", 1)
                .add("useridx", User.get().idx)
                .add("", id)
                .add("", labelId)
                .asParser(StringParser())
            .lifeOnMain(this).subscribe({
                val anchors = anchors
                val iterator = anchors.iterator()
                // Only the first anchor with the given userIdx is removed and the LiveData reset;
                // the toast is shown even when no anchor matched.
                while (iterator.hasNext()) {
                    if (iterator.next().userIdx == id) {
                        iterator.remove()
                        _anchorsLiveData.setValue(anchors)
                        break
                    }
                }
                ToastUtil.showToast("")
            }, { it.showErrorWithFallback("") })
    }

    /**
     * Each parser fixes T through its declared supertype and uses the protected no-arg constructor
     * of ResponseParser.
     */
    private class AnchorListParser : ResponseParser<List<Anchor>>()

    private class LabelPageParser : ResponseParser<PageList<Label>>()

    private class StringParser : ResponseParser<String>()

    // Awaits the label page and hands on only its list
    private class LabelListMapper(
        private val source: IAwait<PageList<Label>>
    ) : IAwait<MutableList<Label>> {
        override suspend fun await() = source.await().list
    }
}
