package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.GuardRank
import com.evleto.live.rxhttp.PageList
import com.rxjava.rxlife.b
import io.a.a.e.d_2

class GuardRankViewModel(application: Application) : BaseListViewModel<GuardRank>(application) {

    fun setGuardType(guardType: Int) {
        this.guardType = guardType
    }

    /**
     * The server page size is fixed at 20 whatever pageSize is. guardType defaults to 1 when no
     * type is set.
     */
    override fun loadPage(page: Int, pageSize: Int) {
        e.a.i.s.a("/Rank/GuardRank")
            .b("type", guardType)
            .b("page", page)
            .b("pagesize", 20)
            .a<PageList<GuardRank>>(GuardRankParser())
            .b(this)
            .a(d_2 {
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, d_2 {
                onLoadError(page, it)
            })
    }

    private var guardType: Int = 1
}
