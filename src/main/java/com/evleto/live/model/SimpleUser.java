package com.evleto.live.model;

/**
 * An account that logged in on this device (table login_user): the stored password, login type
 * and time of the last login.
 */
public class SimpleUser {
    private long idx;
    private String password;
    private int loginType;
    private long loginTime;

    public long getIdx() {
        return idx;
    }

    public String getPassword() {
        return password;
    }

    public int getLoginType() {
        return loginType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
