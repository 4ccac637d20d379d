package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.RichRank
import com.rxjava.rxlife.b
import io.a.a.e.d_2

class RichRankViewModel(application: Application) : BaseListViewModel<RichRank>(application) {

    fun setRankType(rankType: Int) {
        this.rankType = rankType
    }

    fun setTimeType(timeType: Int) {
        this.timeType = timeType
    }

    /**
     * Sends rankType, default 0, and timeType, default 1, with a fixed page size of 20.
     */
    override fun loadPage(page: Int, pageSize: Int) {
        e.a.i.s.a("/Rank/totalRankData")
            .b("ranktype", rankType)
            .b("timetype", timeType)
            .b("page", page)
            .b("pagesize", 20)
            .d(RichRank::class.java)
            .b(this)
            .a(d_2 {
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, d_2 {
                onLoadError(page, it)
            })
    }

    private var rankType: Int = 0
    private var timeType: Int = 1
}
