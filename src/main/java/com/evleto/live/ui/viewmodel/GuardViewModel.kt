package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Guard
import com.evleto.live.model.GuardInfo
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.rxjava.rxlife.c_2
import e.a.i.s

class GuardViewModel(app: Application) : BaseListViewModel<Guard>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        c_2.b(
            s.a("/rank/MyGuardData")
                .b("useridx", User.get().idx)
                .b("page", 1)
                .a(GuardInfoParser()), this
        ).a({
                maxItems = it.totalCount
                appendItems(page, it.list)
            }, {
                onLoadError(page, it)
            })
    }

    private class GuardInfoParser : ResponseParser<GuardInfo<Guard>>()
}
