/*
 * Holds a chat notice text along with the poster's nickname and photo, exposed through getters
 * only.
 */
package com.evleto.live.model;

/**
 * 聊天公告
 */
public class RoomNotice {
    private String nickname;
    private String photo;
    private String notice;

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNotice() {
        return notice;
    }
}
