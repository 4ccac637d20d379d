/*
 * Stores one detail-chat message with sender and receiver ids, nicknames and avatars, its content
 * type and content, a send timestamp and a serial number, plus local id, loginIdx and showTime
 * fields. It is filled either by Gson or by copying from a DetailMessage. Gson maps "ContentType"
 * and "Content" through the annotations and matches the other keys by field name.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class ChatDetailInfo {
    /**
     * id, loginIdx and showTime are not copied from DetailMessage. They stay 0 until their setters
     * run.
     */
    private long id;
    private long loginIdx;
    private int showTime;

    /**
     * The capitalised key names must match the incoming JSON. Without these annotations Gson would
     * look for "contentType" and "content" and leave the fields unset.
     */
    @SerializedName("ContentType")
    private int contentType;
    @SerializedName("Content")
    private String content;
    private long fromIdx;
    private String fromNickname;
    private String fromHead;
    private long toIdx;
    private String toNickname;
    private String toHead;
    private long sendTimestamp;
    private int serialNumber;

    public ChatDetailInfo() {
        super();
    }

    /**
     * Copies the shared fields from a DetailMessage, mapping fromPhoto and toPhoto onto fromHead
     * and toHead. The message's type, its time string and its user and moment extension fields are
     * not carried over. chat must be non-null.
     */
    public ChatDetailInfo(DetailMessage chat) {
        this.contentType = chat.getContentType();
        this.content = chat.getContent();
        this.fromIdx = chat.getFromIdx();
        this.fromNickname = chat.getFromNickname();
        this.fromHead = chat.getFromPhoto();
        this.toIdx = chat.getToIdx();
        this.toNickname = chat.getToNickname();
        this.toHead = chat.getToPhoto();
        this.sendTimestamp = chat.getSendTimestamp();
        this.serialNumber = chat.getSerialNumber();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLoginIdx() {
        return loginIdx;
    }

    public void setLoginIdx(long loginIdx) {
        this.loginIdx = loginIdx;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getFromHead() {
        return fromHead;
    }

    public void setFromHead(String fromHead) {
        this.fromHead = fromHead;
    }

    public long getToIdx() {
        return toIdx;
    }

    public void setToIdx(long toIdx) {
        this.toIdx = toIdx;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getToHead() {
        return toHead;
    }

    public void setToHead(String toHead) {
        this.toHead = toHead;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public void setSendTimestamp(long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
