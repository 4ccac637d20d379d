package com.evleto.live.model.event;

/**
 * A red packet was sent in the room: idx is the amount received, redId the packet id.
 */
public class EventRedPacket {
    private long idx;
    private int redId;

    public long getIdx() {
        return idx;
    }

    public int getRedId() {
        return redId;
    }

    public void setIdx(long idx) {
        this.idx = idx;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }
}
