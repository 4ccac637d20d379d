/*
 * Plain holder for a kick-out notice: a user index and a system time value.
 */
package com.evleto.live.model;

public class KickedOutInfo {
    private long idx;
    private long sysTime;

    /**
     * The empty constructor allows creating the object first and filling it through the setters.
     */
    public KickedOutInfo() {

    }

    public KickedOutInfo(long idx, long sysTime) {
        this.idx = idx;
        this.sysTime = sysTime;
    }

    public long getIdx() {
        return idx;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }
}
