/*
 * The share data of a room: who shares, a description, a photo, the link to share, and the room
 * and user ids. Each field has only a getter, so the class itself never changes a value.
 */
package com.evleto.live.model;

/**
 * What /share/index gives for sharing a room.
 */
public class Share {
    private String user;
    private String desc;
    private String photo;
    private String linkURL;
    private long roomid;
    private long useridx;

    public String getUser() {
        return user;
    }

    public String getDesc() {
        return desc;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public long getRoomid() {
        return roomid;
    }

    public long getUseridx() {
        return useridx;
    }
}
