/*
 * Pages through moments for one user and family, publishes new moments with file uploads, and
 * likes or deletes single moments, all working on the base class's currentList. Paging uses a
 * cursor: the id of the last loaded moment is sent as lastId, not the page number. Like and delete
 * change the Dynamic objects or the list in place and then call postCurrentList to push the change
 * to observers. publishMoment returns its Observable to the caller and calls refresh2 when it
 * succeeds. setUserIdx and setFamilyId should be called before loading, because each request reads
 * these fields when it is built.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.Dynamic
import com.evleto.live.model.User
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.util.ToastUtil
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import java.io.File

class MomentViewModel(application: Application) : BaseListViewModel<Dynamic>(application) {

    private var userIdx: Long = 0
    private var familyId: Long = 0

    fun setFamilyId(familyId: Long) {
        this.familyId = familyId
    }

    fun setUserIdx(userIdx: Long) {
        this.userIdx = userIdx
    }

    override fun loadPage(page: Int, pageSize: Int) {
        // Page 1 or an empty list sends 0. Page 3 after 40 loaded items sends the id of item 40.
        // The request size stays 20 whatever pageSize is.
        val lastId = if (page > 1 && currentList.isNotEmpty()) {
            currentList.last().id
        } else {
            0
        }
        RxHttp.get("http://moments.example/GetNewMoments")
            .add("useridx", userIdx)
            .add("lastId", lastId)
            .add("familyId", familyId)
            .add("size", 20)
            .asParser(MomentPageParser())
            .lifeOnMain(this)
            .subscribe({ pageList ->
                maxPage = pageList.totalPage
                // Copies the page-level baseUrl into each Dynamic before appending, because the
                // items leave the PageList and must carry it themselves.
                pageList.list.forEach { it.setBaseUrl(pageList.baseUrl) }
                appendItems(page, pageList.list)
            }, { onLoadError(page, it) })
    }

    class MomentPageParser : ResponseParser<PageList<Dynamic>>()

    /**
     * type is 1 when files are attached and 0 otherwise. All files go as multipart parts under one
     * field name, and upload progress reaches the progress consumer on the main thread. Nothing is
     * sent until the caller subscribes, and each success calls refresh2 to reload the list.
     */
    fun publishMoment(
        content: String,
        fileList: ArrayList<File>,
        progress: Consumer<Progress>
    ): Observable<String> {
        return RxHttp.postForm("http://moments.example/AddMoments")
            .add("useridx", User.get().idx)
            .add("familyId", familyId)
            .add("type", if (fileList.isNotEmpty()) 1 else 0)
            .add("content", content)
            .addFile("picture", fileList)
            .setMultiForm()
            .upload(AndroidSchedulers.mainThread(), progress)
            .asParser(AddMomentParser())
            .doOnNext { refresh2() }
    }

    class AddMomentParser : ResponseParser<String>()

    fun likeMoment(dynamic: Dynamic) {
        RxHttp.postEncryptJson("http://moments.example/MomentLike")
            .add("useridx", User.get().idx.toString())
            .add("momentId", dynamic.id.toString())
            .asParser(LikeMomentParser())
            .lifeOnMain(this)
            .subscribe({
                // On success the passed Dynamic is updated in place: its like count goes up, the
                // like animation is flagged, and a LikeUser built from the current user is
                // inserted. postCurrentList then tells observers of the change.
                dynamic.likeCount = dynamic.likeCount + 1
                dynamic.isShowLikeAnim = true
                val likeUser = Dynamic.LikeUser()
                likeUser.userIdx = User.get().idx
                likeUser.nickname = User.get().nickname
                likeUser.headPic = User.get().bigPic
                dynamic.insertLikeUser(likeUser)
                postCurrentList()
                ToastUtil.showToast("")
            }, LikeErrorConsumer)
    }

    class LikeMomentParser : ResponseParser<String>()

    /**
     * Like failures go to showErrorWithFallback instead of onLoadError, so a failed like leaves
     * the list and paging state untouched.
     */
    private object LikeErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logError(it)
        }

        private fun logError(e: Throwable) {
            showErrorWithFallback(e, "")
        }
    }

    fun deleteMoment(dynamic: Dynamic) {
        RxHttp.postEncryptJson("http://moments.example/DelMoments")
            .add("useridx", User.get().idx.toString())
            .add("", dynamic.id.toString())
            .asParser(DelMomentParser())
            .lifeOnMain(this)
            .subscribe({
                // remove matches by equals, so only an entry equal to the passed Dynamic is
                // dropped. If none matches, the list stays the same but is still posted.
                currentList.remove(dynamic)
                postCurrentList()
                ToastUtil.showToast("")
            }, DelMomentErrorConsumer)
    }

    class DelMomentParser : ResponseParser<String>()

    /**
     * Delete failures are only shown to the user, and currentList keeps the moment.
     */
    private object DelMomentErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logError(it)
        }

        private fun logError(e: Throwable) {
            showErrorWithFallback(e, "")
        }
    }
}
