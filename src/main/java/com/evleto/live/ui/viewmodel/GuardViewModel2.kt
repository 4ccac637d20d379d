/*
 * Pages through a room's guard ranking. Each request sends roomId, the current user and the page
 * number. A successful reply appends its guards, replaces maxItems and totalCount with the
 * server's total, and publishes the viewer's own guard info.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Guard
import com.evleto.live.model.MyGuardInfo
import com.evleto.live.model.User
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class GuardViewModel2(application: Application) : BaseListViewModel<Guard>(application) {

    /**
     * Sent as roomid on every request, and still 0 unless set before loading.
     */
    var roomId: Long = 0

    val myGuardInfo = MutableLiveData<MyGuardInfo?>()
    val totalCount = MutableLiveData<Int>()

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.get("/rank/GuardRankData")
            .add("roomid", roomId)
            .add("useridx", User.get().idx)
            .add("page", page)
            .asParser(GuardInfoParser())
            .lifeOnMain(this)
            .subscribe({
                maxItems = it.totalCount
                totalCount.value = maxItems
                appendItems(page, it.list)
                myGuardInfo.value = it.myGuardInfo
            }, {
                onLoadError(page, it)
            })
    }

}
