package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.RecommendFamily
import com.rxjava.rxlife.b
import io.a.a.e.d_2

class RecommendFamilyViewModel(app: Application) : BaseListViewModel<RecommendFamily>(app) {
    /**
     * No page is sent, so every load asks for the whole list.
     */
    override fun loadPage(page: Int, pageSize: Int) {
        e.a.i.s.a("/Rank/RecomendFamily")
            .a<List<RecommendFamily>>(RecommendFamilyParser())
            .b(this)
            .a(d_2 {
                // the request is not paged
                appendItems(0, it)
            }, d_2 {
                // Page 0 matches the page used on success.
                onLoadError(0, it)
            })
    }
}
