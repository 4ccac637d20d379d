/*
 * Pages through backpack items of kind 3 as VIP entries and lets the user apply or cancel one. On
 * success, useVip updates the in-use flags of the loaded items and the level stored on the shared
 * User. It then republishes the same list.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.User
import com.evleto.live.model.Vip
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.util.ToastUtil
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class VipListModel(app: Application) : BaseListViewModel<Vip>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        HttpWrapper.getBackpackList(3, page, Vip::class.java)
            .lifeOnMain(this)
            .subscribe({
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, {
                onLoadError(page, it)
            })
    }

    /** [action] 1 puts the VIP item to use, 2 cancels it. */
    fun useVip(action: Int, vipId: Int, onSubscribe: Consumer<in Disposable>, onFinally: Action) {
        // onFinally runs after success, failure or disposal, and life(this) disposes the request
        // together with this view model.
        HttpWrapper.cancelOrUseBag(action, vipId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(onSubscribe)
            .doFinally(onFinally)
            .life(this)
            .subscribe({
                val items = currentList
                // With action 1 only the item whose id equals vipId is marked in use and its
                // configId becomes the user's level; vipId 8 matching an item with configId 2 sets
                // level 2, while no match clears all flags and keeps the level.
                items.forEach {
                    if (action == 1) {
                        val isUsed = it.id == vipId
                        it.isUse = isUsed
                        if (isUsed) User.get().level = it.configId
                    } else {
                        it.isUse = false
                    }
                }
                // Cancelling resets the level to 0; an action other than 1 or 2 clears the flags
                // but leaves the level as it was.
                if (action == 2) User.get().level = 0
                ToastUtil.show(if (action == 1) "" else "")
                listData.postValue(items)
            }, VipErrorConsumer.instance)
    }
}
