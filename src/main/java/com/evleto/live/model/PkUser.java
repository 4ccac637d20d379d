/*
 * A viewer in a PK room: ids, nickname, PK level and avatar, with read-only getters.
 */
package com.evleto.live.model;

/**
 * PK 观看用户
 */
public class PkUser {

    private long useridx;
    private int shortidx;
    private String nickname;
    private int pklevel;
    private String smallpic;

    /**
     * Prefers the short id: shortidx 88 returns 88, while shortidx 0 with useridx 12345 returns
     * 12345. getId returns useridx in every case.
     */
    public long getUserIdx() {
        return shortidx > 0 ? shortidx : useridx;
    }

    public long getId() {
        return useridx;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPkLevel() {
        return pklevel;
    }

    public String getHead() {
        return smallpic;
    }
}
