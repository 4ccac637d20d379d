/*
 * Gson-mapped live room summary: roomid and useridx come from lowercase JSON keys, other fields
 * match their own names, and absent keys leave 0 or null.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class LiveRoom {
    @SerializedName("roomid")
    private long roomId;

    @SerializedName("useridx")
    private long userIdx;

    private String nickname;

    private String photo;
    private int gender;

    private int lead;
    private int level;
    private int serverId;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getLead() {
        return lead;
    }

    public void setLead(int lead) {
        this.lead = lead;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getRoomId() {
        return roomId;
    }

    /**
     * Takes an int and widens it to the long field, so values beyond int range reach roomId only
     * through JSON.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public long getUserIdx() {
        return userIdx;
    }

    /**
     * The same int-to-long widening as setRoomId applies to userIdx.
     */
    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }
}
