/*
 * Decodes a fixed-layout binary reply into read-only fields: two user indexes, a public flag, a
 * return code and a play address.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class AnchorUpInfo {
    private long fromIdx;         //主播idx
    private long toIdx;           //上坐超过4个时用
    private boolean isPublic;  //是否公开直播
    private int ret;            //返回码 5007:超过可直播数
    private String playFlv;    //直播地址

    /**
     * The layout is an 8-byte fromIdx at 0, an 8-byte toIdx at 8, a 4-byte public flag at 16 and a
     * 4-byte return code at 20, followed by a 256-byte address field at 24, for 280 bytes in all.
     */
    public AnchorUpInfo(byte[] data) {
        int offset = 0;
        fromIdx = ByteUtils.readLongLE(data, offset);
        offset += 8;
        toIdx = ByteUtils.readLongLE(data, offset);
        offset += 8;
        // A zero flag means public; any non-zero value makes isPublic false.
        isPublic = ByteUtils.readMediumLEOrZero(data, offset) == 0;
        offset += 4;
        ret = ByteUtils.readMediumLEOrZero(data, offset);
        offset += 4;
        playFlv = ByteUtils.bytesToString(data, offset, 256);
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public long getToIdx() {
        return toIdx;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public int getRet() {
        return ret;
    }

    public String getPlayFlv() {
        return playFlv;
    }
}
