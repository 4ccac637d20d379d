/*
 * Loads a paged list of Contribute entries for one user and PK id, which must be set through the
 * two setters first because loadPage reads them on every request. Each response is parsed into a
 * PageList. A failed request becomes an empty page instead of an error. Every page is then padded
 * to at least three entries before appendItems hands it to the base list. Because the error mapper
 * sits right after the parser, network and parsing failures never reach the onLoadError branch.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Contribute
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Function
import rxhttp.wrapper.param.RxHttp

class ContributeViewModel(app: Application) : BaseListViewModel<Contribute>(app) {
    private var pkId: Int = 0
    private var userIdx: Long = 0

    fun setPkId(pkId: Int) {
        this.pkId = pkId
    }

    fun setUserIdx(userIdx: Long) {
        this.userIdx = userIdx
    }

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.postEncryptJson("")
            .add("useridx", userIdx)
            .add("pkid", pkId)
            .asParser(ContributeParser())
            .onErrorReturn(ContributeErrorMapper)
            .map(ContributePadMapper)
            .lifeOnMain(this)
            .subscribe({
                // maxPage comes from each response's totalPage. After an error it comes from the
                // replacement PageList built by the error mapper.
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, { onLoadError(page, it) })
    }

    class ContributeParser : ResponseParser<PageList<Contribute>>()

    /**
     * Turns any upstream Throwable into a new PageList with an empty ArrayList. The padder
     * therefore gets a mutable list, and a failed load shows three placeholder entries instead of
     * nothing.
     */
    private object ContributeErrorMapper : Function<Throwable, PageList<Contribute>> {
        override fun apply(throwable: Throwable): PageList<Contribute> {
            val pkList = PageList<Contribute>()
            pkList.list = ArrayList()
            return pkList
        }
    }

    // Fills the list up to three entries with empty placeholders.
    private object ContributePadMapper : Function<PageList<Contribute>, PageList<Contribute>> {
        /**
         * Changes and returns the same PageList instance, so its list must be mutable. For
         * example, one entry gets two blank Contribute objects added, while five entries pass
         * through unchanged.
         */
        override fun apply(contributions: PageList<Contribute>): PageList<Contribute> {
            while (contributions.list.size < 3) {
                contributions.list.add(Contribute())
            }
            return contributions
        }
    }
}
