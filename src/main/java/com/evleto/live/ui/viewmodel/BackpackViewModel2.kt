/*
 * Loads one page of bag items of the chosen type through HttpWrapper and passes them to the
 * inherited paged list. On success, the server's totalPage becomes maxPage before the rows are
 * appended for that page. On failure, the error is reported against the same page number. The
 * pageSize argument is not sent.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Prop
import com.evleto.live.rxhttp.HttpWrapper
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer

class BackpackViewModel2(app: Application) : BaseListViewModel<Prop>(app) {
    /** The bag type listed: 5 props (PropFragment), 4 head frames (HeadFragment). */
    var type = 5

    override fun loadPage(page: Int, pageSize: Int) {
        HttpWrapper.getBackpackList(type, page, Prop::class.java)
            .lifeOnMain(this)
            .subscribe(Consumer {
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, Consumer {
                onLoadError(page, it)
            })
    }
}
