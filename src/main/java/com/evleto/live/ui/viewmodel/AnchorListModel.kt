/*
 * Loads pages of anchors for one home tab into the shared list view model. The tab's id picks the
 * endpoint and is sent as the type parameter. Each parsed response sets the page limit and is
 * appended under its page number. It is then also posted whole on the default EventBus.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Anchor
import com.evleto.live.model.HomeTab
import com.evleto.live.model.User
import com.rxjava.rxlife.lifeOnMain
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class AnchorListModel(application: Application) : BaseListViewModel<Anchor>(application) {

    /**
     * While null, tabId reads as null, which never equals 99, so the hot-live endpoint is used.
     */
    private var homeTab: HomeTab? = null

    fun setHomeTab(tab: HomeTab?) {
        this.homeTab = tab
    }

    override fun loadPage(page: Int, pageSize: Int) {
        // Tab 99 lists the newly opened rooms
        val url = if (homeTab?.tabId == 99) "/room/GetNewRoomOnline" else "/Room/GetHotLive_v2"
        RxHttp.get(url)
            .add("type", homeTab?.tabId)
            .add("page", page)
            .add("isNewapp", 1)
            .add("useridx", User.get().idx)
            .asParser(HotResponseParser())
            .lifeOnMain(this)
            .subscribe({
                maxPage = it.totalPage
                appendItems(page, it.list)
                EventBus.getDefault().post(it)
            }, {
                onLoadError(page, it)
            })
    }
}
