/*
 * Pages through the total rank data, filtered by a rank type that defaults to 0 and a time type
 * that defaults to 1. The two setters only store values, so they affect the next loadPage. Each
 * request asks for 20 rows, ignoring pageSize. asResponsePageList parses the reply into rows and a
 * total page count, which feed maxPage and the inherited list.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.RichRank
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer

class RichRankViewModel(application: Application) : BaseListViewModel<RichRank>(application) {

    fun setRankType(rankType: Int) {
        this.rankType = rankType
    }

    fun setTimeType(timeType: Int) {
        this.timeType = timeType
    }

    override fun loadPage(page: Int, pageSize: Int) {
        rxhttp.wrapper.param.RxHttp.get("/Rank/totalRankData")
            .add("ranktype", rankType)
            .add("timetype", timeType)
            .add("page", page)
            .add("pagesize", 20)
            .asResponsePageList(RichRank::class.java)
            .lifeOnMain(this)
            .subscribe(Consumer {
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, Consumer {
                onLoadError(page, it)
            })
    }

    private var rankType: Int = 0
    private var timeType: Int = 1
}
