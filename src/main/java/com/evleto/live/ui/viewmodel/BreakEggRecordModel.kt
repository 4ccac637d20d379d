/*
 * Pages through the current user's egg-smashing records from the game service with one encrypted
 * JSON post per page. Each response sets the page limit and appends its list, and failures go to
 * onLoadError with the page number.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.BreakEggRecord
import com.evleto.live.model.User
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class BreakEggRecordModel(app: Application) : BaseListViewModel<BreakEggRecord>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.postEncryptJson("http://game.example/GetSmashEggsRecord")
            .add("useridx", User.get().idx.toString())
            .add("pageIndex", page.toString())
            .add("pageSize", "20")
            .asParser(RecordPageParser())
            .lifeOnMain(this)
            .subscribe({
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, {
                onLoadError(page, it)
            })
    }
}
