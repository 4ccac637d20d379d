/*
 * Pages through the current user's guard data, with one GET per page carrying useridx and page,
 * recording the total item count before appending each page's guards and passing failures to
 * onLoadError.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Guard
import com.evleto.live.model.GuardInfo
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class GuardViewModel(app: Application) : BaseListViewModel<Guard>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.get("/rank/MyGuardData")
                .add("useridx", User.get().idx)
                .add("page", page)
                .asParser(GuardInfoParser())
            .lifeOnMain(this).subscribe({
                maxItems = it.totalCount
                appendItems(page, it.list)
            }, {
                onLoadError(page, it)
            })
    }

    /**
     * Unwraps the envelope into a GuardInfo, whose totalCount and list are used by loadPage.
     */
    private class GuardInfoParser : ResponseParser<GuardInfo<Guard>>()
}
