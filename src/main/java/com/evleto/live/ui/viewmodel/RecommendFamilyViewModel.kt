/*
 * Loads the recommended family list in one request without paging. It ignores the page and
 * pageSize arguments and hands the whole list to the inherited list handling as page 0. Errors are
 * also reported for page 0, whatever page was asked for.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.RecommendFamily
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer

class RecommendFamilyViewModel(app: Application) : BaseListViewModel<RecommendFamily>(app) {
    override fun loadPage(page: Int, pageSize: Int) {
        rxhttp.wrapper.param.RxHttp.get("/Rank/RecomendFamily")
            .asParser<List<RecommendFamily>>(RecommendFamilyParser())
            .lifeOnMain(this)
            .subscribe(Consumer {
                // the request is not paged
                appendItems(0, it)
            }, Consumer {
                onLoadError(0, it)
            })
    }
}
