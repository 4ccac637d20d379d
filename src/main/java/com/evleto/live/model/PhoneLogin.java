/*
 * Read-only result of a phone login: the user's token, ids, nickname, sex, signature, avatar URLs,
 * cash and fan and follow counts. Each getter returns its field unchanged. Nothing shown assigns
 * the fields, so unset ones stay 0 or null.
 */
package com.evleto.live.model;

/**
 * 手机登录
 */
public class PhoneLogin
{
    private String mb;

    // 用户 token
    private String token;

    // 用户 id
    private String userid;

    private int useridx;

    /**
     * Kept apart from useridx with no fallback between them here, unlike PkUser.getUserIdx;
     * callers choose which id to use.
     */
    private int shortidx;

    // 用户昵称
    private String myname;

    // 用户性别
    private int mysex;

    // 用户签名
    private String signatures;

    // 用户头像
    private String smallpic;

    // 用户头像
    private String bigpic;

    private int cash;

    private int fansNum;

    // 关注人数
    private int followNum;

    public int getUseridx()
    {
        return useridx;
    }

    public int getShortidx()
    {
        return shortidx;
    }

    public String getUserid()
    {
        return userid;
    }

    public String getMyname()
    {
        return myname;
    }

    public int getMysex()
    {
        return mysex;
    }

    public String getSignatures()
    {
        return signatures;
    }

    public String getSmallpic()
    {
        return smallpic;
    }

    public String getBigpic()
    {
        return bigpic;
    }

    public int getCash()
    {
        return cash;
    }

    public String getMb()
    {
        return mb;
    }

    public int getFansNum()
    {
        return fansNum;
    }

    public int getFollowNum()
    {
        return followNum;
    }

    public String getToken()
    {
        return token;
    }
}
