package com.evleto.live.model.event;

import com.evleto.live.model.Anchor;

/**
 * Asks the room screen to switch to another anchor. fromIdx is the user whose transfer led
 * there, 0 when the switch was not a transfer.
 */
public class EventChangeRoom {
    private long fromIdx;
    private Anchor anchor;

    public EventChangeRoom(Anchor anchor) {
        this.anchor = anchor;
    }

    public EventChangeRoom(long fromIdx, Anchor anchor) {
        this.fromIdx = fromIdx;
        this.anchor = anchor;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
