/*
 * Holds one album image for a user and exposes it as a banner image, where getImageUrl returns the
 * stored address cut before its first question mark.
 */
package com.evleto.live.model;

/**
 *
 * {@link #albumid}   其中这个为图片的id  使用 {@link #imgURL} 加载图片时 需要截取这个 ? 号之前的一段
 */

public class AlbumInfo implements IBanner {
    private long useridx;
    private int albumid;
    private String imgURL;
    private boolean isHead;

   public AlbumInfo() {

    }

    public AlbumInfo(int albumid) {
        this.albumid = albumid;
    }

    public long getUserIdx() {
        return useridx;
    }

    public int getAlbumId() {
        return albumid;
    }

    public String getImgUrl() {
        return imgURL;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    @Override
    public String getImageUrl() {
        // Cuts at the first '?', so "a.jpg?v=2" gives "a.jpg"; a URL with no '?' is returned
        // unchanged, and imgURL must not be null here.
        int end = imgURL.indexOf("?");
        return end < 0 ? imgURL : imgURL.substring(0, end);
    }
}
