package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.t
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
import com.rxjava.rxlife.a
import com.rxjava.rxlife.b
import io.a.a.e.d_2

/**
 * Each load call fetches one part of a user's profile and publishes it to its own holder. The
 * calls do not depend on each other.
 */
class UserInfoViewModel(app: Application) : BaseViewModel(app) {

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    fun getUserId(): Long {
        return userId
    }

    fun getAlbumsLiveData(): t<List<AlbumInfo>> {
        return albumsLiveData
    }

    fun getUserInfoLiveData(): t<UserInfo> {
        return userInfoLiveData
    }

    fun getGuardsLiveData(): t<List<Guard>> {
        return guardsLiveData
    }

    fun getRichRankLiveData(): t<List<RichRank>> {
        return richRankLiveData
    }

    fun getOnlineLiveData(): t<Online> {
        return onlineLiveData
    }

    fun loadUserInfo() {
        HttpWrapper.getUserInfo(userId)
            .a(this)
            .a(d_2 {
                userInfoLiveData.b(it)
            })
    }

    fun loadOnlineInfo() {
        e.a.i.s.a("/Room/GetOnlineUserInfo")
            .b("useridx", userId)
            .a<Online>(OnlineParser())
            .b(this)
            .a(d_2 {
                onlineLiveData.b(it)
            })
    }

    fun loadAlbums() {
        e.a.i.s.a("/UserInfo/GetAlbumList")
            .b("useridx", userId)
            .a<List<AlbumInfo>>(AlbumListParser())
            .b(ArrayList())
            .b(this)
            .a(d_2 {
                albumsLiveData.b(it)
            })
    }

    fun loadGuards() {
        // The viewed user's id is sent as roomid, and the signed-in user goes in useridx.
        e.a.i.s.a("/rank/GuardRankData")
            .b("roomid", userId)
            .b("useridx", User.get().idx)
            .b("page", 1)
            .a<PageList<Guard>>(GuardListParser())
            .b(GuardListMapper)
            .b(ArrayList())
            .b(this)
            .a(d_2 {
                guardsLiveData.b(it)
            })
    }

    fun loadRichRanks() {
        // Always fetches rank type 1, first page only.
        e.a.i.s.a("/Rank/UserRankData")
            .b("ranktype", 1)
            .b("page", 1)
            .b("useridx", userId)
            .b("curuseridx", User.get().idx)
            .a<RankFans>(FansRankParser())
            .b(RichRankMapper)
            .b(ArrayList())
            .b(this)
            .a(d_2 {
                richRankLiveData.b(it)
            })
    }

    /**
     * Stays 0 until setUserId is called, and all requests send this value.
     */
    private var userId: Long = 0

    private val albumsLiveData: t<List<AlbumInfo>> = t()

    private val userInfoLiveData: t<UserInfo> = t()

    private val guardsLiveData: t<List<Guard>> = t()

    private val richRankLiveData: t<List<RichRank>> = t()

    private val onlineLiveData: t<Online> = t()
}
