package com.evleto.live.model.event;

/**
 * The RTMP server the socket hands out for pushing a stream.
 */
public class EventRtmpInfo {
    private String liveUrl;

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }
}
