/*
 * Gathers the data shown for one user: user info, online info, albums, guards and rich rank. Each
 * has its own load method that publishes to its own MutableLiveData. Every request reads userId
 * when it is built, so setUserId must come before the loads; the loads do not depend on each other
 * and may run in any order. User info and online info ignore failures and leave their LiveData
 * unchanged. Albums, guards and rich rank turn a failure into an empty list, so observers still
 * receive a value.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseViewModel
import com.evleto.live.model.AlbumInfo
import com.evleto.live.model.Guard
import com.evleto.live.model.Online
import com.evleto.live.model.RankFans
import com.evleto.live.model.RichRank
import com.evleto.live.model.User
import com.evleto.live.model.UserInfo
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.rxhttp.PageList
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer

class UserInfoViewModel(app: Application) : BaseViewModel(app) {

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    fun getUserId(): Long {
        return userId
    }

    fun getAlbumsLiveData(): MutableLiveData<List<AlbumInfo>> {
        return albumsLiveData
    }

    fun getUserInfoLiveData(): MutableLiveData<UserInfo> {
        return userInfoLiveData
    }

    fun getGuardsLiveData(): MutableLiveData<List<Guard>> {
        return guardsLiveData
    }

    fun getRichRankLiveData(): MutableLiveData<List<RichRank>> {
        return richRankLiveData
    }

    fun getOnlineLiveData(): MutableLiveData<Online> {
        return onlineLiveData
    }

    fun loadUserInfo() {
        HttpWrapper.getUserInfo(userId)
            .life(this)
            .subscribe(Consumer {
                userInfoLiveData.setValue(it)
            }, Consumer<Throwable> { })
    }

    fun loadOnlineInfo() {
        rxhttp.wrapper.param.RxHttp.get("/Room/GetOnlineUserInfo")
            .add("useridx", userId)
            .asParser<Online>(OnlineParser())
            .lifeOnMain(this)
            .subscribe(Consumer {
                onlineLiveData.setValue(it)
            }, Consumer<Throwable> { })
    }

    fun loadAlbums() {
        rxhttp.wrapper.param.RxHttp.get("/UserInfo/GetAlbumList")
            .add("useridx", userId)
            .asParser<List<AlbumInfo>>(AlbumListParser())
            .onErrorReturnItem(ArrayList())
            .lifeOnMain(this)
            .subscribe(Consumer {
                albumsLiveData.setValue(it)
            })
    }

    fun loadGuards() {
        // The viewed user's id is sent as roomid, and the logged-in user's idx is sent as useridx;
        // only page 1 is requested. GuardListMapper then drops the paging wrapper.
        rxhttp.wrapper.param.RxHttp.get("/rank/GuardRankData")
            .add("roomid", userId)
            .add("useridx", User.get().idx)
            .add("page", 1)
            .asParser<PageList<Guard>>(GuardListParser())
            .map(GuardListMapper)
            .onErrorReturnItem(ArrayList())
            .lifeOnMain(this)
            .subscribe(Consumer {
                guardsLiveData.setValue(it)
            })
    }

    fun loadRichRanks() {
        // Always requests rank type 1, page 1 for the viewed user, with the logged-in user's idx
        // as curuseridx. RichRankMapper turns a missing rank list into an empty one before the
        // error fallback.
        rxhttp.wrapper.param.RxHttp.get("/Rank/UserRankData")
            .add("ranktype", 1)
            .add("page", 1)
            .add("useridx", userId)
            .add("curuseridx", User.get().idx)
            .asParser<RankFans>(FansRankParser())
            .map(RichRankMapper)
            .onErrorReturnItem(ArrayList())
            .lifeOnMain(this)
            .subscribe(Consumer {
                richRankLiveData.setValue(it)
            })
    }

    private var userId: Long = 0

    private val albumsLiveData: MutableLiveData<List<AlbumInfo>> = MutableLiveData()

    private val userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()

    private val guardsLiveData: MutableLiveData<List<Guard>> = MutableLiveData()

    private val richRankLiveData: MutableLiveData<List<RichRank>> = MutableLiveData()

    private val onlineLiveData: MutableLiveData<Online> = MutableLiveData()
}
