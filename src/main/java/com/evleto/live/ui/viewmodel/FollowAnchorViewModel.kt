/*
 * Loads the followed-anchor screen. A first load fetches online friends and the hot list together,
 * builds a recommend strip into followedAnchors, and stores the online anchors as the base list in
 * currentList. selectLabel narrows that base list to one group's members, or keeps it whole for
 * -1, and splitAndPublish spreads the result over recommendAnchors, onlineAnchors and
 * offlineAnchors. replaceAnchors and the error handler both re-run selectLabel with the saved
 * labelId, so the split lists follow each reload. Published lists are mostly reused instances that
 * are cleared and refilled in place.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evleto.live.R
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.errors.getErrorCode
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.Anchor
import com.evleto.live.model.Label
import com.evleto.live.model.User
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import com.rxlife.coroutine.rxLaunch
import rxhttp.async
import rxhttp.map
import rxhttp.onErrorReturnItem
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FollowAnchorViewModel(application: Application) : BaseListViewModel<Anchor>(application) {

    /**
     * -1 means no group filter; only selectLabel changes it, and every reload reapplies whatever
     * it holds.
     */
    var labelId = -1
        private set

    val followedAnchors = MutableLiveData<List<Anchor>?>()
    val onlineAnchors = MutableLiveData<List<Anchor>?>()
    val offlineAnchors = MutableLiveData<List<Anchor>?>()
    val recommendAnchors = MutableLiveData<List<Anchor>?>()

    override fun loadPage(page: Int, loadType: Int) {
        viewModelScope.rxLaunch({
            val onlineSource = RxHttp.postEncryptJson("/Fans/GetMyOnlineFriendsList")
                .add("userIdx", User.get().idx)
                .add("newversion", 1)
                .toParser(AnchorListParser())
                .onErrorReturnItem(arrayListOf())
            // async starts the online request now, so on a first load it runs alongside the hot
            // request instead of after it.
            val onlineDeferred = onlineSource.async(this)
            // loadType, not page, picks the branch; other load types only refresh the online list.
            if (loadType == PAGE_FIRST) {
                val hotSource = RxHttp.get("/Room/GetHotLive_v2")
                    .add("type", 1)
                    .add("useridx", User.get().idx)
                    .add("page", 1)
                    .add("isNewapp", 1)
                    .toParser(HotParser())
                    .map { it.list }
                    .onErrorReturnItem(arrayListOf())
                val hotDeferred = hotSource.async(this)
                val onlineList = onlineDeferred.await()
                val recommendList = hotDeferred.await()
                // Drops the current user's own entry from the hot list, matching on userIdx.
                val iterator = recommendList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.userIdx == User.get().idx) {
                        iterator.remove()
                    }
                }
                // Move the first online anchor with a room type to the head of the hot list
                val onlineIterator = onlineList.iterator()
                while (onlineIterator.hasNext()) {
                    val anchor = onlineIterator.next()
                    // Only the first anchor with roomType > 0 moves and the rest stay online here,
                    // whereas non-first loads drop every such anchor in the filter below.
                    if (anchor.roomType > 0) {
                        onlineIterator.remove()
                        recommendList.add(0, anchor)
                        break
                    }
                }
                // Pinned entry pointing at the current user's own room
                val user = User.get()
                val anchor = Anchor()
                anchor.roomId = user.roomId
                anchor.serverId = user.serverId
                anchor.userIdx = user.idx
                anchor.smallPic = "res:///${R.drawable.dot_gray}"
                anchor.anchorName = "小黑屋"
                // Inserted last at index 0, so the final order is own room, then the moved online
                // anchor, then the hot anchors.
                recommendList.add(0, anchor)
                getFollowedAnchorList().also {
                    it.clear()
                    it.addAll(recommendList)
                    followedAnchors.value = it
                }
                replaceAnchors(onlineList)
            } else {
                replaceAnchors(onlineDeferred.await().filter {
                    it.roomType <= 0
                })
            }
        }, { throwable ->
            val list = currentList
            // A failed first page with error code 106 empties the base list; otherwise the old
            // list is republished unchanged, and the label split is redone either way.
            if (page == 1 && throwable.getErrorCode() == 106) {
                list.clear()
            }
            listData.value = list
            throwable.showErrorWithFallback("没有更多数据了～")
            selectLabel(labelId)
        })
    }

    /**
     * Refills currentList in place and re-runs the saved label filter so the three split lists
     * match the new data.
     */
    private fun replaceAnchors(list: List<Anchor>) {
        currentList.also {
            it.clear()
            it.addAll(list)
            listData.value = it
            selectLabel(labelId)
        }
    }

    /**
     * Stores labelId first so later reloads reapply the same filter.
     */
    fun selectLabel(labelId: Int) {
        this.labelId = labelId
        if (labelId == -1) {
            splitAndPublish(currentList)
        } else {
            // Fetches the group's member entries; a failed request becomes an empty list, which
            // leaves all three split lists empty.
            RxHttp.postEncryptJson("Fans/GetGroupInfoList")
                .add("useridx", User.get().idx)
                .add("gid", labelId)
                .asParser(LabelPageParser())
                .map { response ->
                    return@map response.list
                }
                .onErrorReturnItem(arrayListOf<Label>())
                .lifeOnMain(this)
                .subscribe {
                    // Keeps currentList order and tests each anchor against every member, so
                    // currentList [A(1), B(2), C(3)] with members [3, 1] gives [A, C]; currentList
                    // is read when the reply arrives, not when the request was sent.
                    val formattedList = arrayListOf<Anchor>()
                    for (anchor in currentList) {
                        for (label in it) {
                            if (anchor.userIdx == label.userIdx) {
                                formattedList.add(anchor)
                            }
                        }
                    }
                    splitAndPublish(formattedList)
                }
        }
    }

    /**
     * recommendAnchors receives the whole list, then each anchor goes to exactly one of the
     * offline or online lists by isOffline.
     */
    private fun splitAndPublish(list: List<Anchor>) {
        getRecommendAnchorList().also {
            it.clear()
            it.addAll(list)
            recommendAnchors.value = it
        }
        val onlineList = getOnlineAnchorList()
        onlineList.clear()
        val offlineList = getOfflineAnchorList()
        offlineList.clear()
        list.forEach { anchor ->
            if (anchor.isOffline) {
                offlineList.add(anchor)
            } else {
                onlineList.add(anchor)
            }
        }
        onlineAnchors.value = onlineList
        offlineAnchors.value = offlineList
    }

    private fun getFollowedAnchorList(): MutableList<Anchor> {
        // Returns the held list itself when it casts to MutableList, so callers edit what
        // observers already hold without a new value being set; a new ArrayList is used when
        // nothing is held.
        return followedAnchors.value as? MutableList<Anchor> ?: arrayListOf()
    }

    private fun getRecommendAnchorList(): MutableList<Anchor> {
        return recommendAnchors.value as? MutableList<Anchor> ?: arrayListOf()
    }

    fun getOnlineAnchorList(): MutableList<Anchor> {
        return onlineAnchors.value as? MutableList<Anchor> ?: arrayListOf()
    }

    fun getOfflineAnchorList(): MutableList<Anchor> {
        return offlineAnchors.value as? MutableList<Anchor> ?: arrayListOf()
    }

}
