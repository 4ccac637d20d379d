package com.evleto.live.model;

/**
 * Plain public fields with no annotations, so the JSON keys equal the field names.
 */
public class FarmMessage {
    // 类型
    public int type;

    public long timestamp;

    // 偷取 用户id
    public long useridx;

    // 偷取 农场id
    public long farmIdx;

    // 内容
    public String content;
}
