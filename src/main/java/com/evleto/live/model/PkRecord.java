/*
 * One finished PK match: each side's user index, cash, name and picture, plus the winner's index
 * and leaveidx. The getters rename the raw fields, for example fromlscash as getFromCash and topic
 * as getToHead. Nothing here compares winuseridx with the two sides; callers do that.
 */
package com.evleto.live.model;

public class PkRecord {

    private long leaveidx;
    private long fromuseridx;
    private long fromlscash;
    private String fromname;
    private String frompic;
    private long touseridx;
    private long tolscash;
    private String toname;
    private String topic;
    private long winuseridx;

    public long getFromUserIdx() {
        return fromuseridx;
    }

    public long getFromCash() {
        return fromlscash;
    }

    public String getFromName() {
        return fromname;
    }

    public String getFromHead() {
        return frompic;
    }

    public long getToUserIdx() {
        return touseridx;
    }

    public long getToCash() {
        return tolscash;
    }

    public String getToName() {
        return toname;
    }

    public String getToHead() {
        return topic;
    }

    public long getWinUserIdx() {
        return winuseridx;
    }

    public long getLeaveIdx() {
        return leaveidx;
    }
}
