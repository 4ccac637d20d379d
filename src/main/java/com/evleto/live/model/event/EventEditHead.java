package com.evleto.live.model.event;

/**
 * Review state of an uploaded head photo.
 */
public class EventEditHead {
    private int checkHeadStatus;

    public EventEditHead(int checkHeadStatus) {
        this.checkHeadStatus = checkHeadStatus;
    }

    public int getCheckHeadStatus() {
        return checkHeadStatus;
    }
}
