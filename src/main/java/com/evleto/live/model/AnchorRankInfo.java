/*
 * Holds an anchor id and a rank, which are either set directly or decoded from a binary record by
 * fillBuffer.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class AnchorRankInfo {
    private long userIdx;        //主播ID
    private int rank;             //排名，从1开始

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void fillBuffer(byte[] data) {
        // Expects an 8-byte little-endian id at offset 0, followed by the rank field at offset 8.
        int offset = 0;
        userIdx = ByteUtils.readLongLE(data, offset);
        offset += 8;
        rank = ByteUtils.readMediumLEOrZero(data, offset);
    }


}
