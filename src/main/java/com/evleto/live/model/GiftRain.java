/*
 * Gift-rain event read from a binary body whose start matches Gift's byte constructor: sender and
 * receiver idx, then gift id and count.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

import java.io.Serializable;

/**
 * 礼雨 数据模型
 */
public class GiftRain implements Serializable {

    private long fromIdx;
    private long toIdx;
    private int giftId;
    private int count;

    /**
     * Overwrites all four fields, reading little-endian longs at offsets 0 and 8 and
     * readMediumLEOrZero values at 16 and 20. The body must hold at least 16 bytes for the two
     * longs, and nothing is read at offset 24.
     */
    public void fillBuffer(byte[] bodyBuf) {
        fromIdx = ByteUtils.readLongLE(bodyBuf, 0);
        toIdx = ByteUtils.readLongLE(bodyBuf, 8);
        giftId = ByteUtils.readMediumLEOrZero(bodyBuf, 16);
        count = ByteUtils.readMediumLEOrZero(bodyBuf, 20);
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }

    public long getToIdx() {
        return toIdx;
    }

    public void setToIdx(long toIdx) {
        this.toIdx = toIdx;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
