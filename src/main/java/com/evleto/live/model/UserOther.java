/*
 * Counters shown on a user profile: fans, friends, catFood, consume, star level and
 * vipExpirationDate. catFood and consume are longs and the rest are ints. Each field has only a
 * getter.
 */
package com.evleto.live.model;

/**
 * Counters of a user profile.
 */
public class UserOther {
    private int fansNum;
    private int friendNum;
    private long catFood;
    private long consume;
    private int starLevel;
    private int vipExpirationDate;

    public int getFansNum() {
        return fansNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public long getCatFood() {
        return catFood;
    }

    public long getConsume() {
        return consume;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getVipExpirationDate() {
        return vipExpirationDate;
    }
}
