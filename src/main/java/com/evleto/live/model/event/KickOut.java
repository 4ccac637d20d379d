/*
 * Immutable pair of user ids, both fixed in the constructor: the one acting and the one removed.
 */
package com.evleto.live.model.event;

/**
 * fromIdx removed kickOutIdx from the room.
 */
public class KickOut {
    private long fromIdx;
    private long kickOutIdx;

    public KickOut(long fromIdx, long kickOutIdx) {
        this.fromIdx = fromIdx;
        this.kickOutIdx = kickOutIdx;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public long getKickOutIdx() {
        return kickOutIdx;
    }
}
