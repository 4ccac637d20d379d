/*
 * Groups a page of fan ranking entries with the viewer's own rank, total contribution and page
 * count.
 */
package com.evleto.live.model

class RankFans {
    /**fans */
    var rankList: MutableList<RichRank>? = null

    var myRankData: MyRankData? = null

    /**
     * 我的总贡献
     */
    var allPrice: Long = 0
    /**
     * 总页数(注: 不是总记录数哦~)
     */
    var totalPage: Int = 0
}
