/*
 * Loads pages of backpack mounts and switches which mount is in use. loadPage records the total
 * page count from each response before appending that page's items. cancelOrUse sends the request
 * and lets the caller hook subscription and completion. On success it rewrites the isUse flags of
 * the current list.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.BackpackMount
import com.evleto.live.rxhttp.ErrorInfo
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.util.ToastUtil
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class BackpackViewModel(app: Application) : BaseListViewModel<BackpackMount>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        HttpWrapper.getBackpackList(2, page, BackpackMount::class.java).lifeOnMain(this)
            .subscribe({
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, {
                onLoadError(page, it)
            })
    }

    fun cancelOrUse(
        type: Int,
        id: Int,
        onSubscribe: Consumer<in Disposable>,
        onFinally: io.reactivex.rxjava3.functions.Action
    ) {
        HttpWrapper.cancelOrUseBag(type, id)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(onSubscribe)
                .doFinally(onFinally).life(this)
            .subscribe({
                // With type 1 exactly the mount whose id matches is marked in use and all others
                // are cleared; any other type clears every flag, so type 0 leaves nothing in use.
                val anchors: MutableList<BackpackMount> = currentList
                for (anchor in anchors) {
                    if ((type == 1)) {
                        anchor.isUse = (anchor.id == id)
                    } else {
                        anchor.isUse = false
                    }
                }
                ToastUtil.showToast(if ((type == 1)) "" else "")
                // postValue publishes the same list that was just changed in place.
                listData.postValue(anchors)
            }, { ErrorInfo(it).show() })
    }
}
