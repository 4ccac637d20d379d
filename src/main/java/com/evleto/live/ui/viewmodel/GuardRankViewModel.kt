/*
 * Pages through the guard ranking for one guard type. loadPage sends the type and page number with
 * a fixed page size and parses the reply into a PageList. The reply's total page count and rows
 * then go to the inherited list handling. guardType defaults to 1, and setGuardType only stores
 * the new value, so it takes effect on the next loadPage call.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.GuardRank
import com.evleto.live.rxhttp.PageList
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer

class GuardRankViewModel(application: Application) : BaseListViewModel<GuardRank>(application) {

    fun setGuardType(guardType: Int) {
        this.guardType = guardType
    }

    override fun loadPage(page: Int, pageSize: Int) {
        // The pageSize argument is not used; every request asks for 20 rows.
        rxhttp.wrapper.param.RxHttp.get("/Rank/GuardRank")
            .add("type", guardType)
            .add("page", page)
            .add("pagesize", 20)
            .asParser<PageList<GuardRank>>(GuardRankParser())
            .lifeOnMain(this)
            .subscribe(Consumer {
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, Consumer {
                onLoadError(page, it)
            })
    }

    private var guardType: Int = 1
}
