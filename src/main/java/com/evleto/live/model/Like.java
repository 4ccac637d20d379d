/*
 * Mutable like-event holder with no constructor arguments, so all three fields stay 0 until their
 * setters run.
 */
package com.evleto.live.model;

public class Like {
    private long fromUserIdx; // 谁给主播点赞
    private long toUserIdx; // 主播
    private int count; // 点赞数目

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public void setFromUserIdx(long fromUserIdx) {
        this.fromUserIdx = fromUserIdx;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public void setToUserIdx(long toUserIdx) {
        this.toUserIdx = toUserIdx;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
