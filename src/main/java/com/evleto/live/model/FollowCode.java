/*
 * Mutable holder of a short number plus follow and fan counts, each with a plain getter and
 * setter. The fan count's accessors keep the field's underscored name.
 */
package com.evleto.live.model;

/**
 * 关注
 */
public class FollowCode {
    private long shortidx;//短编号
    private int followNum;//关注数
    private int _fansNum;//粉丝数

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int get_fansNum() {
        return _fansNum;
    }

    public void set_fansNum(int _fansNum) {
        this._fansNum = _fansNum;
    }

    public long getShortidx() {
        return shortidx;
    }

    public void setShortidx(long shortidx) {
        this.shortidx = shortidx;
    }
}
