/*
 * Decodes a room-entry packet from a byte array into room, neighbouring anchor, user and optional
 * sharer fields, then exposes them through getters. Until fillBuffer runs, the getters return
 * defaults. When the sharer part is absent, shareUserIdx stays -1 and shareNickName stays null.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;
import com.evleto.live.util.TextUtil;

import java.io.Serializable;

public class UserEnterInfo implements Serializable {
    private long userIdx;
    private long roomId;
    private String shareNickName;
    private long shareUserIdx = -1;
    private long previousAnchorId;
    private long nextAnchorId;

    /**
     * Reads four 8-byte values with readLongLE at offsets 0, 8, 16 and 24, so the buffer needs at
     * least 32 bytes. Only a buffer of 100 bytes or more carries the sharer: its id at offset 32
     * and a 64-byte name starting at offset 40, which is passed through removeWhitespace.
     */
    public void fillBuffer(byte[] buffer) {

        int pos = 0;
        roomId = ByteUtils.readLongLE(buffer, pos);
        pos += 8;
        previousAnchorId = ByteUtils.readLongLE(buffer, pos);
        pos += 8;
        nextAnchorId = ByteUtils.readLongLE(buffer, pos);
        pos += 8;
        userIdx = ByteUtils.readLongLE(buffer, pos);
        pos += 8;

        if (buffer.length >= 100) {
            shareUserIdx = ByteUtils.readLongLE(buffer, pos);
            pos += 8;
            shareNickName = TextUtil.removeWhitespace(ByteUtils.bytesToString(buffer, pos, 64));
        }
    }

    public long getNextAnchorId() {
        return nextAnchorId;
    }

    public String getShareNickName() {
        return shareNickName;
    }

    public long getPreviousAnchorId() {
        return previousAnchorId;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getShareUserIdx() {
        return shareUserIdx;
    }

    public long getUserIdx() {
        return userIdx;
    }
}
