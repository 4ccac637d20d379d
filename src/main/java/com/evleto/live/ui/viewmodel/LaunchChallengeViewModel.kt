/*
 * Loads paged PK-user lists and filters them locally. loadPage fetches one page for the current
 * type and merges it into pkUsers, which is cleared first on page 1. It then advances currentPage
 * and copies the result into currentList, which is posted to listData. filterUsers rebuilds
 * currentList from pkUsers without changing pkUsers, so clearing the query restores the full
 * loaded set.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.PkUser
import com.evleto.live.model.User
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.TextUtil
import com.rxlife.coroutine.rxLaunch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LaunchChallengeViewModel(app: Application) : BaseListViewModel<PkUser>(app) {

    val pkUsers = MutableLiveData<MutableList<PkUser>>()

    var type: Int = 1

    override fun loadPage(page: Int, pageSize: Int) {

        val scope = viewModelScope
        scope.rxLaunch(
            {
                val result = RxHttp.postEncryptJson("/PkInfo/GetPkUserList")
                    .add("useridx", User.get().idx)
                    .add("type", type)
                    .add("page", page)
                    .toParser(PkUserPageParser())
                    .await()
                maxPage = result.totalPage
                val data = pkUsers.value ?: arrayListOf()
                if (page == 1) {
                    data.clear()
                }
                CommonUtils.mergeUnique(data, result.list)
                ++currentPage
                pkUsers.value = data

                // currentList is refilled in place, and postValue allows this update from any
                // thread.
                val currentDataSource = currentList
                currentDataSource.clear()
                currentDataSource.addAll(data)

                listData.postValue(currentDataSource)
            },
            { e ->
                onLoadError(page, e)
                e.showErrorWithFallback("")
            }
        )
    }

    fun filterUsers(cs: String) {
        val currentDataSource = currentList
        currentDataSource.clear()
        val data = pkUsers.value ?: mutableListOf<PkUser>()
        if (TextUtils.isEmpty(cs)) {
            currentDataSource.addAll(data)
        } else {
            // Numeric input may also match the user id
            val number = TextUtil.isDigitsOnly(cs)
            data.forEach {
                // With cs "12", a user with userIdx 5123 matches by id. A user whose id lacks "12"
                // can still match if its nickname contains "12".
                if (number && it.userIdx.toString().contains(cs)) {
                    currentDataSource.add(it)
                } else {
                    if (it.nickname.contains(cs)) {
                        currentDataSource.add(it)
                    }
                }
            }
        }
        // setValue requires the main thread, so filterUsers must be called from it.
        listData.value = currentDataSource
    }

    class PkUserPageParser : ResponseParser<PageList<PkUser>>()
}
