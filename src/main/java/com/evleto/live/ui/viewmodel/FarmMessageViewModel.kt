package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.FarmMessage
import com.evleto.live.model.FarmMessageList
import com.evleto.live.model.User
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class FarmMessageViewModel(app: Application) : BaseListViewModel<FarmMessage>(app) {
    val messages = MutableLiveData<FarmMessageList>()

    override fun loadPage(page: Int, pageSize: Int) {
        // The full URL is passed here, while the other requests in this package pass relative
        // paths. The user index is sent as a string.
        val request = RxHttp.postEncryptJson("http://mgproxy.bobbylive.cn/GetFarmMsg")
                .add("useridx", User.get().idx.toString())
                .asParser(FarmMessageListParser())
        // lifeOnMain(this) ends the subscription with this view model, so a reply after it is
        // cleared is dropped, and hands the reply to the main thread the live data is set on.
        request.lifeOnMain(this).subscribe({
            // The whole response is published before its dataList is appended.
            messages.value = it
            appendItems(page, it.dataList)
        }, {
            onLoadError(page, it)
        })
    }
}
