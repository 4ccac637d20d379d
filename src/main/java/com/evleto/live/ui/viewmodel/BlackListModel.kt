/*
 * Lists the users blocked from the current user's room and removes one on request. loadPage
 * appends the parsed list without setting a page limit. deleteBlack posts an encrypted removal
 * and, once it succeeds, drops the entry from the shown list and from BlackListManager.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.manager.BlackListManager
import com.evleto.live.model.Black
import com.evleto.live.model.User
import com.evleto.live.util.ToastUtil
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class BlackListModel(application: Application) : BaseListViewModel<Black>(application) {

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.get("/Living/GetBlackUser")
            .add("roomid", User.get().roomId)
            .asParser(BlackListParser())
            .lifeOnMain(this)
            .subscribe({
                appendItems(page, it)
            }, {
                onLoadError(page, it)
            })
    }

    fun deleteBlack(black: Black) {
        RxHttp.postEncryptJson("/Living/DelBlackUsers")
            .add("roomid", User.get().roomId)
            .add("useridx", black.useridx)
            .asParser(DeleteBlackParser())
            .lifeOnMain(this)
            .subscribe({
                removeFromList(black)
                BlackListManager.removeBlack(black.useridx)
                ToastUtil.show("")
            }, BlackErrorConsumer.instance)
    }

    /**
     * Removes by equality and republishes synchronously through value, which needs the main thread
     * that lifeOnMain provides; an entry not in the list leaves it unchanged but it is still
     * republished.
     */
    private fun removeFromList(black: Black) {
        with(currentList) {
            remove(black)
            listData.value = this
        }
    }
}
