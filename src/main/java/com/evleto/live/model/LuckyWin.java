/*
 * Decodes a lucky-gift win record from a little-endian buffer; most fields are fixed at
 * construction, while winCount and winType can change later.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

import java.io.Serializable;

/**
 * 幸运礼物中奖物品属性
 */
public class LuckyWin implements Serializable {
    private long fromUserIdx; // 谁中奖了
    private int winCount; // 中奖的次数
    private int cash; // 中奖的金额
    private int giftId; // 中奖礼物的ID
    private long ownCash; // 中奖者的余额
    private int winHot;

    private long toUserIdx;
    /**
     * winType is not in the buffer, so it stays 0 until setWinType runs.
     */
    private int winType;

    /**
     * Layout: long at 0, int slots at 8, 12 and 16, longs at 20 and 28, int winHot at 36, 40 bytes
     * in all; giftId precedes cash in the buffer although the fields are declared the other way
     * round.
     */
    public LuckyWin(byte[] buffer) {
        fromUserIdx = ByteUtils.readLongLE(buffer, 0);

        winCount = ByteUtils.readMediumLEOrZero(buffer, 8);
        giftId = ByteUtils.readMediumLEOrZero(buffer, 12);
        cash = ByteUtils.readMediumLEOrZero(buffer, 16);
        ownCash = ByteUtils.readLongLE(buffer, 20);

        toUserIdx = ByteUtils.readLongLE(buffer, 28);
        winHot = ByteUtils.readMediumLEOrZero(buffer,36);
    }


    public long getFromUserIdx() {
        return fromUserIdx;
    }


    public int getWinCount() {
        return winCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public int getWinHot() {
        return winHot;
    }

    public int getWinType() {
        return winType;
    }

    public void setWinType(int winType) {
        this.winType = winType;
    }
}
