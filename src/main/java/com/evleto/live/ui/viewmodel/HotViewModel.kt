/*
 * Loads pages of hot anchors and, with page 1, the banner list in a separate request. On page 1
 * the first two anchors move to anchors and a marker Anchor(true) goes to the head. When banners
 * are already known, a banner row is also put at position 5. Whichever of the two requests
 * finishes second inserts the row, and loadBanners checks for an existing banner item before
 * adding one.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.AdInfo
import com.evleto.live.model.Anchor
import com.evleto.live.model.User
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * The hot list of Home: the first two anchors of page 1 play as previews ([anchors]); the rest,
 * with the mengguo/rank row and the banner row, fill [listData].
 */
class HotViewModel(application: Application) : BaseListViewModel<Anchor>(application) {

    /** The two preview anchors above the grid. */
    val anchors = MutableLiveData<List<Anchor>>()

    /** Posted true when Home switches back to this list. */
    val loading = MutableLiveData<Boolean>()

    /**
     * Null until the first banner response; each later response replaces it.
     */
    private var ads: List<AdInfo>? = null

    val adsOrEmpty: List<AdInfo>
        get() = ads ?: emptyList()

    override fun loadPage(page: Int, loadType: Int) {
        if (page == 1) {
            loadBanners()
        }
        RxHttp.get("/Room/GetHotLive_v2")
            .add("type", 1)
            .add("page", page)
            .add("isNewapp", 1)
            .add("useridx", User.get().idx)
            .asParser(HotResponseParser())
            .lifeOnMain(this)
            .subscribe({
                // maxPage is refreshed from the server's page count on every page.
                maxPage = it.totalPage
                val list = ArrayList(it.list.orEmpty())
                if (page == 1) {
                    val top = list.take(2)
                    // removeAll drops every element equal to one of the two taken anchors from the
                    // rest.
                    list.removeAll(top)
                    anchors.value = top
                    // On page 1 the marker item leads the list, ahead of the remaining anchors.
                    list.add(0, Anchor(true))
                    // Position 5, or the end of a shorter list: with the marker and 3 anchors, the
                    // banner goes at index 4.
                    bannerRow()?.let { banner -> list.add(minOf(list.size, 5), banner) }
                }
                appendItems(page, list)
            }, {
                onLoadError(page, it)
            })
    }

    private fun loadBanners() {
        RxHttp.get("/Living/GetBanner")
            .asResponseList(AdInfo::class.java)
            .lifeOnMain(this)
            .subscribe({
                ads = it
                val current = currentList
                // Skips the insert when a banner row is already there, as when page 1 arrived
                // after the banners.
                if (current.none { a -> a.isBanner }) {
                    bannerRow()?.let { banner -> current.add(minOf(current.size, 5), banner) }
                    postCurrentList()
                }
            }, {})
    }

    private fun bannerRow(): Anchor? {
        val list = ads
        // An empty banner response is treated like none: no row is made.
        if (list.isNullOrEmpty()) {
            return null
        }
        return Anchor().apply { bannerList = list }
    }
}
