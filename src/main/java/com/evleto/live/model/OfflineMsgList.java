/*
 * Splits a buffer of length-prefixed strings into a reused list; each record is a 4-byte length
 * header followed by that many bytes of text.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户离线消息列表
 */
public class OfflineMsgList {
    private List<String> msgList = new ArrayList<>();

    /**
     * Stops on a null buffer, a truncated header or body, or offset reaching endPosition; records
     * 3,"abc",2,"hi" give two strings and offset 13. The same list is cleared and returned each
     * call.
     */
    public List<String> fillBuffer(byte[] buffer, int endPosition) {
        msgList.clear();
        int offset = 0;
        int tempLength = 0;
        do {
            if (buffer == null || offset < 0 || buffer.length - offset < 4) {
                break;
            }
            tempLength = ByteUtils.readMediumLE(buffer, offset);
            if (tempLength < 0 || tempLength > buffer.length - offset - 4) {
                break;
            }
            String msg = ByteUtils.bytesToString(buffer, offset + 4, tempLength);
            msgList.add(msg);
            offset = offset + tempLength + 4;
        } while (offset < endPosition);
        return msgList;
    }
}
