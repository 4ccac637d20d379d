/*
 * Keeps a paged list in listData that an abstract loadPage fills. refresh2, reload and loadMore
 * pick a page and a load type. Subclasses report back through appendItems or onLoadError, which
 * clear or keep the items according to that type and then publish the list again.
 */
package com.evleto.live.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.rxhttp.ErrorInfo
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R

abstract class BaseListViewModel<T : Any>(application: Application) : BaseViewModel2(application) {

    /**
     * 分页列表数据
     */
    val listData = MutableLiveData<MutableList<T>>()

    open fun refresh2() {
        currentPage = 1
        loadPage(1, PAGE_REFRESH)
    }

    open fun reload() {
        currentPage = 1
        loadPage(1, PAGE_FIRST)
    }

    open fun loadMore(): Boolean {
        // With maxPage 3, pages 2 and 3 still load. After page 3, appendItems leaves currentPage
        // at 4, so the next call shows a toast and returns false.
        return if (currentPage > maxPage || currentList.size > maxItems) {
            ToastUtil.showToast(R.string.already_bottom)
            false
        } else {
            loadPage(currentPage, PAGE_LOAD_MORE)
            true
        }
    }

    /**
     * Before any value is set, this returns a new list that is not stored until a later setValue.
     */
    val currentList: MutableList<T>
        get() = listData.value ?: ArrayList()

    abstract fun loadPage(page: Int, loadType: Int)

    protected fun appendItems(loadType: Int, newItems: List<T>?) {
        val current = currentList
        if (loadType == PAGE_FIRST || loadType == PAGE_REFRESH) {
            current.clear()
        }
        CommonUtils.mergeUnique(current, newItems)
        // Leaves currentPage pointing at the next page to request.
        currentPage++
        listData.setValue(current)
    }

    protected fun onLoadError(loadType: Int, t: Throwable) {
        val errorInfo = ErrorInfo(t)
        val current = currentList
        if ((loadType == PAGE_FIRST || loadType == PAGE_REFRESH) && errorInfo.errorCode == 106) {
            current.clear()
        }
        listData.setValue(current)
        errorInfo.show("没有更多数据了～")
    }

    protected fun postCurrentList() {
        listData.setValue(currentList)
    }

    companion object {
        val PAGE_REFRESH = 0
        val PAGE_FIRST = 1
        val PAGE_LOAD_MORE = 2
    }
}
