/*
 * Decodes the little-endian record sent when a user leaves a live room into statistics; only
 * fromIdx can be changed afterwards, through its setter.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

import java.io.Serializable;

/**
 * 用户退出直播间返回信息
 */
public class LeaveInfo implements Serializable {
    private long anchorId;
    private long fromIdx;
    private int crashCount;
    private int liveTime;
    private int userCount;
    private int validTime;
    private long hotCount;
    private int fanNum;
    private long receiveLs;

    /**
     * Buffer order differs from field order: fromIdx at 0, anchorId at 8, int slots at 16, 28, 32
     * and 36, a double at 20 and a long at 40, 48 bytes in all.
     */
    public LeaveInfo(byte[] buffer) {
        fromIdx = ByteUtils.readLongLE(buffer, 0);
        anchorId = ByteUtils.readLongLE(buffer, 8);
        validTime = ByteUtils.readMediumLEOrZero(buffer, 16);
        // The double is truncated toward zero, so 12.9 becomes 12, and Double.longValue maps NaN
        // to 0.
        hotCount = Double.valueOf(ByteUtils.readDoubleLE(buffer, 20)).longValue();
        userCount = ByteUtils.readMediumLEOrZero(buffer, 28);
        liveTime = ByteUtils.readMediumLEOrZero(buffer, 32);
        fanNum = ByteUtils.readMediumLEOrZero(buffer, 36);
        receiveLs = ByteUtils.readLongLE(buffer, 40);
    }

    public long getAnchorId() {
        return anchorId;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }


    public int getCrashCount() {
        return crashCount;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getValidTime() {
        return validTime;
    }

    public long getHotCount() {
        return hotCount;
    }

    public int getFanNum() {
        return fanNum;
    }

    public long getReceiveLs() {
        return receiveLs;
    }
}
