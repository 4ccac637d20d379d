/*
 * Builds up a paged fan ranking for one user and rank type inside a single RankFans, published
 * through fansLiveData. refresh and reload both reset currentPage to 1 and request it.
 * loadNextPage requests currentPage until that passes maxPage. Each success stores the new
 * totalPage as maxPage, merges the new rows into the accumulated ones and advances currentPage.
 * getFans fills in a missing list or my-rank data, so callers never see null there.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseViewModel2
import com.evleto.live.model.MyRankData
import com.evleto.live.model.RankFans
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ErrorInfo
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Consumer

class UserRankViewModel(application: Application) : BaseViewModel2(application) {

    fun setUserIdx(userIdx: Long) {
        this.userIdx = userIdx
    }

    fun getUserIdx(): Long {
        return userIdx
    }

    fun setRankType(rankType: Int) {
        this.rankType = rankType
    }

    fun getRankType(): Int {
        return rankType
    }

    fun loadNextPage(): Boolean {
        // currentPage is the next page to fetch. With maxPage 3, pages 1 to 3 load; at currentPage
        // 4 the bottom toast shows and false is returned, with no request.
        return if (currentPage > maxPage) {
            ToastUtil.showToast(R.string.already_bottom)
            false
        } else {
            requestRank(currentPage)
            true
        }
    }

    fun refresh() {
        currentPage = 1
        requestRank(currentPage)
    }

    fun reload() {
        currentPage = 1
        requestRank(currentPage)
    }

    fun getFansLiveData(): MutableLiveData<RankFans> {
        return fansLiveData
    }

    private fun requestRank(page: Int) {
        rxhttp.wrapper.param.RxHttp.get("/Rank/UserRankData")
            .add("ranktype", rankType)
            .add("page", page)
            .add("useridx", userIdx)
            .add("curuseridx", User.get().idx)
            .asParser<RankFans>(UserRankParser())
            .lifeOnMain(this)
            .subscribe(Consumer {
                maxPage = it.totalPage
                applyFans(page, it)
            }, Consumer {
                // On failure, the existing data is posted again so observers still get a value.
                // currentPage is not advanced, so the next call retries the same page.
                fansLiveData.postValue(getFans())
                ErrorInfo(it).show("没有更多数据了～")
            })
    }

    private fun applyFans(page: Int, fans: RankFans) {
        val current = getFans()
        current.totalPage = fans.totalPage
        current.allPrice = fans.allPrice
        current.myRankData = fans.myRankData
        if (current.rankList == null) {
            current.rankList = ArrayList()
        }
        if (current.myRankData == null) {
            current.myRankData = MyRankData()
        }
        // A page-1 reply replaces the accumulated rows; later pages are merged in through
        // CommonUtils.mergeUnique.
        if (page == 1) {
            current.rankList?.clear()
        }
        CommonUtils.mergeUnique(current.rankList, fans.rankList)
        currentPage++
        fansLiveData.postValue(current)
    }

    fun getFans(): RankFans {
        var fans = fansLiveData.value
        if (fans == null) {
            fans = RankFans()
        }
        if (fans.rankList == null) {
            fans.rankList = ArrayList()
        }
        if (fans.myRankData == null) {
            fans.myRankData = MyRankData()
        }
        return fans
    }

    private var userIdx: Long = -1
    private var rankType: Int = 1
    private val fansLiveData: MutableLiveData<RankFans> = MutableLiveData()
}
