/*
 * Turns a RankFans response into its rank list, giving a new empty list when rankList is null, so
 * subscribers never receive null.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.RankFans
import com.evleto.live.model.RichRank
import io.reactivex.rxjava3.functions.Function

internal object RichRankMapper : Function<RankFans, List<RichRank>> {
    override fun apply(rankFans: RankFans): List<RichRank> {
        val rankList = rankFans.rankList
        return if (rankList == null) {
            ArrayList()
        } else rankList
    }
}
