/*
 * Read-only record of a joined anchor. Nothing in the class assigns the id, room, nickname, photo
 * or join time.
 */
package com.evleto.live.model;

/**
 * 入驻主播
 */
public class FamilyManage {
    private long useridx;
    private long roomid;
    private String nickname;
    private String photo;
    private String jointime;

    public long getUseridx() {
        return useridx;
    }

    public long getRoomid() {
        return roomid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getJointime() {
        return jointime;
    }
}
