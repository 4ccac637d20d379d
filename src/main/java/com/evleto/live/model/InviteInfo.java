/*
 * Decodes a fixed-layout little-endian invite record from a byte array into fields that only
 * getters expose.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class InviteInfo {
    private long fromIdx;
    private long toIdx;
    private int inviteType;
    private int result;

    /**
     * Two 8-byte ids sit at offsets 0 and 8, then two int slots at 16 and 20, so the record spans
     * 24 bytes.
     */
    public InviteInfo(byte[] buffer) {
        fromIdx = ByteUtils.readLongLE(buffer, 0);
        toIdx = ByteUtils.readLongLE(buffer, 8);
        inviteType = ByteUtils.readMediumLEOrZero(buffer, 16);
        result = ByteUtils.readMediumLEOrZero(buffer, 20);
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public long getToIdx() {
        return toIdx;
    }

    public int getInviteType() {
        return inviteType;
    }

    public int getResult() {
        return result;
    }
}
