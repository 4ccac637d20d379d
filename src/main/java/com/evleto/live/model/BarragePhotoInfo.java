package com.evleto.live.model;

/**
 * A photo sent as a barrage in the room.
 */
public class BarragePhotoInfo {
    private long useridx;
    private int albumid;
    private int buyNumber;
    private String imgurl;

    public long getUseridx() {
        return useridx;
    }

    public int getAlbumid() {
        return albumid;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public String getImgurl() {
        return imgurl;
    }
}
