/*
 * Decodes a binary record into a user index, a client type, a target index and a source channel
 * string; all fields are read-only after construction.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class ChannelUserEnter {
    private long userIdx;
    private int type;       //1-PC端 2-iOS－Mobile 5-及其他 8Android 9WP
    private int targetIdx;  //目标userindex
    private String fromChannel;

    public ChannelUserEnter(byte[] data) {
        int start = 0;
        userIdx = ByteUtils.readLongLE(data, start);
        start += 8;
        // targetIdx and type are both read from the same offset
        targetIdx = ByteUtils.readMediumLEOrZero(data, start);
        type = ByteUtils.readMediumLEOrZero(data, start);
        // Only one 4-byte slot follows the 8-byte user index, so the 256-byte channel field starts
        // at offset 12.
        start += 4;
        fromChannel = ByteUtils.bytesToString(data, start, 256);
    }

    public long getUserIdx() {
        return userIdx;
    }

    public int getTargetIdx() {
        return targetIdx;
    }

    public int getType() {
        return type;
    }

    public String getFromChannel() {
        return fromChannel;
    }

}
