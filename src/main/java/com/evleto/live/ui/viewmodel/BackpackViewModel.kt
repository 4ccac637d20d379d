package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.BackpackMount
import com.evleto.live.rxhttp.ErrorInfo
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.util.ToastUtil
import com.rxjava.rxlife.c_2
import io.a.a.c.b_2
import io.a.a.e.d_2

class BackpackViewModel(app: Application) : BaseListViewModel<BackpackMount>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        c_2.b(HttpWrapper.getBackpackList(2, page, BackpackMount::class.java), this)
            .a({
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, {
                onLoadError(page, it)
            })
    }

    fun cancelOrUse(
        type: Int,
        id: Int,
        onSubscribe: d_2<in b_2?>,
        onFinally: io.a.a.e.a_2
    ) {
        c_2.a(
            HttpWrapper.cancelOrUseBag(type, id)
                .a(io.a.a.a.b.a_2.a())
                .b(onSubscribe)
                .b(onFinally), this
        ).a({
                val anchors: List<BackpackMount> = currentList
                for (anchor in anchors) {
                    if ((type == 1)) {
                        anchor.use = (anchor.id == id)
                    } else {
                        anchor.use = false
                    }
                }
                ToastUtil.showToast(if ((type == 1)) "" else "")
                listData.a(anchors)
            }, { ErrorInfo(it).show() })
    }
}
