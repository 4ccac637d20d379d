package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseViewModel2
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.Dynamic
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ErrorInfo
import com.evleto.live.rxhttp.ResponseParser
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * One moment with its like users, loaded when dynamicId is set. A failed load publishes the
 * server's error code to deletedStatus (106: the moment was deleted).
 */
class DynamicDetailViewModel(application: Application) : BaseViewModel2(application) {

    val liveDynamic = MutableLiveData<Dynamic>()

    val deletedStatus = MutableLiveData<Int>()

    var dynamicId: Int = 0
        set(value) {
            field = value
            loadDynamic()
        }

    private fun loadDynamic() {
        RxHttp.get("http://moments.example/GetMomentDetail")
            .add("useridx", User.get().idx)
            .add("momentId", dynamicId)
            .asParser(DetailParser())
            .lifeOnMain(this)
            .subscribe({ liveDynamic.value = it }, { deletedStatus.value = ErrorInfo(it).errorCode })
    }

    class DetailParser : ResponseParser<Dynamic>()

    /** Likes the moment; on success the count, like user list and like animation are updated. */
    fun likeDynamic(dynamic: Dynamic) {
        RxHttp.postEncryptJson("http://moments.example/MomentLike")
            .add("useridx", User.get().idx.toString())
            .add("momentId", dynamic.id.toString())
            .asParser(MomentViewModel.LikeMomentParser())
            .lifeOnMain(this)
            .subscribe({
                dynamic.likeCount = dynamic.likeCount + 1
                dynamic.isShowLikeAnim = true
                val likeUser = Dynamic.LikeUser()
                likeUser.userIdx = User.get().idx
                likeUser.nickname = User.get().nickname
                likeUser.headPic = User.get().bigPic
                dynamic.insertLikeUser(likeUser)
                liveDynamic.value = dynamic
            }, { showErrorWithFallback(it, "") })
    }
}
