/*
 * Loads the PK rank list page by page and turns the flat list of anchors into PKAnchor pairs
 * before handing them to the base list. The mapper copies totalPage from the response, so paging
 * limits still follow the server even when pairing drops anchors.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseListViewModel
import com.evleto.live.model.Anchor
import com.evleto.live.model.PKAnchor
import com.evleto.live.model.PkList
import com.evleto.live.rxhttp.ResponseParser
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.functions.Function
import rxhttp.wrapper.param.RxHttp

class PkAnchorViewModel(app: Application) : BaseListViewModel<PKAnchor>(app) {

    override fun loadPage(page: Int, pageSize: Int) {
        RxHttp.postEncryptJson("/PkInfo/GetPkRank")
            .add("page", page)
            .asParser(PkRankParser())
            .map(PkAnchorPairMapper)
            .lifeOnMain(this)
            .subscribe({
                maxPage = it.totalPage
                appendItems(page, it.list)
            }, { onLoadError(page, it) })
    }

    class PkRankParser : ResponseParser<PkList<Anchor>>()

    // Pairs consecutive anchors that share the same PK id; a last anchor without a partner is left out.
    private object PkAnchorPairMapper : Function<PkList<Anchor>, PkList<PKAnchor>> {
        /**
         * Walks the list in steps of two and only compares fixed neighbours (0,1), (2,3) and so
         * on. With five anchors it checks (0,1) and (2,3), and index 4 is dropped.
         */
        override fun apply(pkList: PkList<Anchor>): PkList<PKAnchor> {
            val list = ArrayList<PKAnchor>()
            // The bound size - 1 keeps idx + 1 in range. For an empty list, 0 until -1 is an empty
            // range and the result is an empty list.
            for (idx in 0 until pkList.list.size - 1 step 2) {
                val left = pkList.list[idx]
                val right = pkList.list[idx + 1]
                // A pair with different pkIds is skipped as a whole. The loop does not shift by
                // one to realign, so both anchors are dropped.
                if (left.pkId == right.pkId) {
                    list.add(PKAnchor(left, right))
                }
            }

            val result = PkList<PKAnchor>()
            result.totalPage = pkList.totalPage
            result.list = list
            return result
        }
    }
}
