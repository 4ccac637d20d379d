/*
 * Pages through backpack items of kind 1 as beauty entries and lets the user apply or cancel one.
 * useBeauty sends the request, rewrites the in-use flags on the items already loaded and
 * republishes that list, so the screen updates without reloading.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Beauty
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.util.ToastUtil
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class BeautyListModel(app: Application) : BaseListViewModel<Beauty>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        HttpWrapper.getBackpackList(1, page, Beauty::class.java)
            .lifeOnMain(this)
            .subscribe({
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, {
                onLoadError(page, it)
            })
    }

    /** [action] 1 puts the beauty item to use, 2 cancels it. */
    fun useBeauty(action: Int, beautyId: Int, onSubscribe: Consumer<in Disposable>, onFinally: Action) {
        // onFinally runs after success, failure or disposal, and life(this) disposes the request
        // together with this view model.
        HttpWrapper.cancelOrUseBag(action, beautyId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(onSubscribe)
            .doFinally(onFinally)
            .life(this)
            .subscribe({
                // The loaded items are changed in place: with action 1 only the item whose id
                // equals beautyId is in use, so ids 3, 5, 7 with beautyId 5 leave only 5 set; any
                // other action clears every flag.
                val items = currentList
                items.forEach {
                    if (action == 1) it.isUse = it.id == beautyId
                    else it.isUse = false
                }
                ToastUtil.show(if (action == 1) "" else "")
                // postValue hands the same, now updated list back to observers.
                listData.postValue(items)
            }, BeautyErrorConsumer.instance)
    }
}
