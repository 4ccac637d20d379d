package com.evleto.live.model.event;

/**
 * Outcome of a share; shareChannel names where it went.
 */
public class EventShare {
    private boolean success;
    private int shareChannel;

    public EventShare(boolean success, int shareChannel) {
        this.success = success;
        this.shareChannel = shareChannel;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getShareChannel() {
        return shareChannel;
    }
}
