package com.evleto.live.model;

/**
 * isTake is an int flag, not a boolean. Keys equal the field names.
 */
public class FriendFarm {

    public long farmIdx;

    // 是否被偷
    public int isTake;

    // 好友 头像地址
    public String photo;

    // 好友 昵称
    public String nickname;
}
