/*
 * Gson-mapped online room entry: useridx, roomid, lrid and serverid map to camel-case fields, flv,
 * position and phonetype match their own names, and absent keys leave 0 or null.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class Online {
    @SerializedName(value = "useridx")
    private long userIdx;

    @SerializedName(value = "roomid")
    private long roomId;

    /**
     * The annotation only flags direct field use; Gson still fills the field from lrid, and getId
     * and setId carry no deprecation marker.
     */
    @SerializedName(value = "lrid")
    @Deprecated
    private int id;

    @SerializedName(value = "serverid")
    private int serverId;

    private String flv;

    private String position;

    private int phonetype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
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

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public String getFlv() {
        return flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(int phonetype) {
        this.phonetype = phonetype;
    }
}
