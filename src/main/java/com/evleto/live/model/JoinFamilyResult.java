/*
 * Gson-bound result of a join-family request; the JSON keys roomid and serverid map onto
 * camel-case fields, while ret matches by its own name.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class JoinFamilyResult {
    private int ret;

    @SerializedName(value = "roomid")
    private long roomId;

    @SerializedName(value = "serverid")
    private int serverId;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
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
}
