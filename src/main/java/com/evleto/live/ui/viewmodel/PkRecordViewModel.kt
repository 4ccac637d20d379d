/*
 * Loads the current user's PK records page by page for one pkType, which starts at 1. Besides the
 * list, it publishes the response's standing summary to standing. setPkType must be called before
 * loading, because loadPage reads pkType on each request.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.PkRecord
import com.evleto.live.model.PkRecordInfo
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class PkRecordViewModel(app: Application) : BaseListViewModel<PkRecord>(app) {
    private var pkType = 1

    val standing = MutableLiveData<PkRecordInfo.Standing>()

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.postEncryptJson("PkInfo/GetMyPkRecords")
            .add("useridx", User.get().idx)
            .add("type", pkType)
            .add("page", page)
            .asParser(PkRecordParser())
            .lifeOnMain(this)
            .subscribe({
                // standing is replaced on every loaded page, so it always reflects the latest
                // response, not the first page.
                standing.value = it.standing
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, { onLoadError(page, it) })
    }

    fun setPkType(pkType: Int) {
        this.pkType = pkType
    }

    class PkRecordParser : ResponseParser<PkRecordInfo>()
}
