/*
 * Holds the result of a room check: an int Id, a long roomId and the int status fields theVoice
 * and lianMaiStatus, each with a plain getter and setter.
 */
package com.evleto.live.model;

public class CheckRoom {
    private int Id;
    private long roomId;
    private int theVoice;
    private int lianMaiStatus;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        // The field is Id with a capital letter, so the lowercase parameter does not shadow it and
        // no this. prefix is needed.
        Id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getTheVoice() {
        return theVoice;
    }

    public void setTheVoice(int theVoice) {
        this.theVoice = theVoice;
    }

    public int getLianMaiStatus() {
        return lianMaiStatus;
    }

    public void setLianMaiStatus(int lianMaiStatus) {
        this.lianMaiStatus = lianMaiStatus;
    }
}
