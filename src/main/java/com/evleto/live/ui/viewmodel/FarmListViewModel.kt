package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.FriendFarm
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * The farms of the users whom userId follows, each marked when its fruit was already taken.
 */
class FarmListViewModel(app: Application) : BaseListViewModel<FriendFarm>(app) {
    private var userId = 0L

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    override fun loadPage(page: Int, loadType: Int) {
        // The whole list comes in one answer.
        RxHttp.get("/Farm/GetFriendFarm")
                .add("useridx", userId)
                .asResponseList(FriendFarm::class.java)
                .lifeOnMain(this)
                .subscribe({ appendItems(loadType, it) }, { onLoadError(loadType, it) })
    }
}
