package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.t
import androidx.lifecycle.y
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.Anchor
import com.evleto.live.model.Label
import com.evleto.live.model.User
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.ToastUtil
import com.rxlife.coroutine.a_2
import e.a.i.s
import e.b_2
import e.c_2
import e.e_2

class AddUserViewModel(application: Application) : BaseListViewModel<Anchor>(application) {
    private var labelId = 0

    private val _anchorsLiveData = t<MutableList<Anchor>>()
    val anchorsLiveData: t<MutableList<Anchor>> = _anchorsLiveData
    val anchors: MutableList<Anchor>
        get() = _anchorsLiveData.a() ?: mutableListOf()

    fun setLabelId(labelId: Int) {
        this.labelId = labelId
    }

    override fun loadPage(page: Int, pageSize: Int) {
        a_2.a(y.a(this), {
            val deferredAllList = c_2.a(
                e_2.a(
                    s.c("/Fans/GetMyOnlineFriendsList")
                        .b("userIdx", User.get().idx)
                        .b("newversion", 1),
                    AnchorListParser()
                ), this
            )
            val deferredLabelList = c_2.a(
                LabelListMapper(
                    e_2.a(
                        s.c("Fans/GetGroupInfoList")
                            .b("useridx", User.get().idx)
                            .b("", labelId),
                        LabelPageParser()
                    )
                ), this
            )
            val allList = deferredAllList.await()
            val labelList = deferredLabelList.await()
            val anchors = anchors
            anchors.clear()
            // Keep only the anchors that are not in the label group yet
            for (anchor in allList) {
                if (labelList.none { it.userIdx == anchor.userIdx}) {
                    anchors.add(anchor)
                }
            }
            _anchorsLiveData.b(anchors)
        }, { it.showErrorWithFallback("") })
    }

    fun removeAnchor(id: Long) {
        com.rxjava.rxlife.c_2.b(
            s.c("Fans/GroupUserPut")
                .b("action", 1)
                .b("useridx", User.get().idx)
                .b("", id)
                .b("", labelId)
                .a(StringParser()), this
        ).a({
                val anchors = anchors
                val iterator = anchors.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().userIdx == id) {
                        iterator.remove()
                        _anchorsLiveData.b(anchors)
                        break
                    }
                }
                ToastUtil.showToast("")
            }, { it.showErrorWithFallback("") })
    }

    private class AnchorListParser : ResponseParser<List<Anchor>>()

    private class LabelPageParser : ResponseParser<PageList<Label>>()

    private class StringParser : ResponseParser<String>()

    // Awaits the label page and hands on only its list
    private class LabelListMapper(
        private val source: b_2<PageList<Label>>
    ) : b_2<MutableList<Label>> {
        override suspend fun a() = source.a().list
    }
}
