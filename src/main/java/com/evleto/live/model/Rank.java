/*
 * One entry in an anchor ranking: a user index and its row position, both read-only.
 */
package com.evleto.live.model;

/**
 * 守护排行中的主播排行
 */
public class Rank {

    private long useridx;
    private int row;

    public long getUserIdx()
    {
        return useridx;
    }

    public int getRow()
    {
        return row;
    }
}
