/*
 * Loads discovery anchors for a tab and fentype and exposes the region list that comes with each
 * page. Set the tab and fentype before loading. Each response sets the page limit, replaces areas
 * and appends anchors. It is also posted whole on the default EventBus.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Anchor
import com.evleto.live.model.Discovery
import com.evleto.live.model.HomeTab
import com.evleto.live.model.User
import com.rxjava.rxlife.lifeOnMain
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class DiscoveryListModel(application: Application) : BaseListViewModel<Anchor>(application) {

    val areas = MutableLiveData<List<Discovery.Area>>()
    /**
     * Sent as fentype on every load; it stays 0 until setFenType runs and only affects later
     * requests.
     */
    private var fenType: Int = 0
    private var homeTab: HomeTab? = null

    fun setHomeTab(tab: HomeTab?) {
        this.homeTab = tab
    }

    fun setFenType(fenType: Int) {
        this.fenType = fenType
    }

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.get("/Room/GetHotLive_v2")
            .add("type", homeTab?.tabId)
            .add("page", page)
            .add("fentype", fenType)
            .add("isNewapp", 1)
            .add("useridx", User.get().idx)
            .asParser(DiscoveryParser())
            .lifeOnMain(this)
            .subscribe({
                maxPage = it.totalPage
                // Replaced by each page's platList, so the most recently loaded page decides the
                // regions shown.
                areas.value = it.platList
                appendItems(page, it.list)
                EventBus.getDefault().post(it)
            }, {
                onLoadError(page, it)
            })
    }
}
