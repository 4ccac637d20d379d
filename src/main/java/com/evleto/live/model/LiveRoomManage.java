/*
 * Pairs two LiveRoom references, myRoom and myManageRoom; each stays null until its setter runs.
 */
package com.evleto.live.model;

public class LiveRoomManage {
    private LiveRoom myRoom;
    private LiveRoom myManageRoom;

    public LiveRoom getMyRoom() {
        return myRoom;
    }

    public void setMyRoom(LiveRoom myRoom) {
        this.myRoom = myRoom;
    }

    public LiveRoom getMyManageRoom() {
        return myManageRoom;
    }

    public void setMyManageRoom(LiveRoom myManageRoom) {
        this.myManageRoom = myManageRoom;
    }
}
