/*
 * Read-only holder of a user's accumulated cash, weekly and historical positions, and the cash
 * needed to reach the weekly list or the ranking; no method sets its fields.
 */
package com.evleto.live.model;

public class AnchorRank {
    private long useridx;        //useridx
    private long lscash;         //明星累计
    private int pos;            //周榜位置
    private int rank;           //历史位置
    private long tPosCash;       //最后一名周榜需要的花费
    private long tRankCash;      //排行榜需要花费

    public long getUserIdx() {
        return useridx;
    }

    public long getLscash() {
        return lscash;
    }

    public int getPos() {
        return pos;
    }

    public int getRank() {
        return rank;
    }

    public long gettPosCash() {
        return tPosCash;
    }

    public long gettRankCash() {
        return tRankCash;
    }

}
