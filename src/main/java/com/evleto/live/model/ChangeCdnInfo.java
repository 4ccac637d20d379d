/*
 * Decodes a binary record into a user index, an RTMP id and an RTMP URL, each of which a setter
 * can later replace.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class ChangeCdnInfo {
    private long userIdx;
    private int rtmpId;
    private String rtmpUrl;

    public ChangeCdnInfo(byte[] data) {
        // userIdx and rtmpId each take a 4-byte slot read with readMediumLEOrZero, so the 256-byte
        // URL field starts at offset 8.
        int start = 0;
        userIdx = ByteUtils.readMediumLEOrZero(data, start);
        start += 4;
        rtmpId = ByteUtils.readMediumLEOrZero(data, start);
        start += 4;
        rtmpUrl = ByteUtils.bytesToString(data, start, 256);
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public int getRtmpId() {
        return rtmpId;
    }

    public void setRtmpId(int rtmpId) {
        this.rtmpId = rtmpId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

}
