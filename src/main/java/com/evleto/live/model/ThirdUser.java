package com.evleto.live.model;

/**
 * Result of a third-party or SMS login: ret is 1 on the first login, idx and token log in on the socket.
 */
public class ThirdUser {
    private int ret;
    private long idx;
    private String token;

    public int getRet() {
        return ret;
    }

    public long getIdx() {
        return idx;
    }

    public String getToken() {
        return token;
    }
}
