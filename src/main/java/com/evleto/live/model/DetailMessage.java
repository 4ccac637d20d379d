/*
 * Holds a detail message as read by Gson: its type and content type, content, sender and receiver
 * ids, nicknames and photos, a time string, a send timestamp and a serial number. It also carries
 * extension fields about a user and a moment. Only content and sendTimestamp can be changed after
 * reading. ChatDetailInfo copies a subset of these fields. detailIsLegal checks that the sender
 * part is filled before the message is used.
 */
package com.evleto.live.model;

import com.evleto.live.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class DetailMessage {
    /**
     * Type, ContentType, Content and SerialNumber are read from capitalised keys. The remaining
     * fields match keys with their own names.
     */
    @SerializedName("Type")
    private int type;
    @SerializedName("ContentType")
    private int contentType;
    @SerializedName("Content")
    private String content;
    private long fromIdx;
    private String fromNickname;
    private String fromPhoto;
    private long toIdx;
    private String toNickname;
    private String toPhoto;
    private String time;
    private long sendTimestamp;
    @SerializedName("SerialNumber")
    private int serialNumber;
    /*扩展部分*/
    private long userIdx;
    private String userNickname;
    private String userPhoto;
    private int momentId;
    private int momentType;
    private String momentContent;

    public int getType() {
        return type;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getFromPhoto() {
        return fromPhoto;
    }

    public long getToIdx() {
        return toIdx;
    }

    public String getToNickname() {
        return toNickname;
    }

    public String getToPhoto() {
        return toPhoto;
    }

    public String getTime() {
        return time;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public void setSendTimestamp(long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    /**
     * All three conditions must hold. A message with fromIdx 0, or with either photo or nickname
     * failing CommonUtils.isNotEmpty, returns false.
     */
    public boolean detailIsLegal() {
        return fromIdx > 0 && CommonUtils.isNotEmpty(fromPhoto) && CommonUtils.isNotEmpty(fromNickname);
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getMomentId() {
        return momentId;
    }

    public int getMomentType() {
        return momentType;
    }

    public String getMomentContent() {
        return momentContent;
    }
}
