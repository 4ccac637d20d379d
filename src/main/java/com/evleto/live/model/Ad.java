package com.evleto.live.model;

import java.io.Serializable;

/**
 * An advert: the picture, and where a tap leads (a link, or a room when roomId is set).
 */
public class Ad implements Serializable {
    private String imageUrl;
    private String link;
    private long roomId;
    private int serverId;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }
}
