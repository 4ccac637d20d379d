/*
 * Read-only notice that names a user, a nickname, a gift and which of three ranges (1 to 3) the
 * event fell in.
 */
package com.evleto.live.model;

public class BreakEggNotify {
    private long useridx;
    private int type;       //1－第一区间 2-第二区间 3-第三区间
    private int giftId;
    private String nickname;

    public long getUserId() {
        return useridx;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getType() {
        return type;
    }
}
