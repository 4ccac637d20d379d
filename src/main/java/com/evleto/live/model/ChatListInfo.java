/*
 * A mutable row object with a getter and a setter for each of its ten fields, and no checks.
 * Values are stored exactly as given, and until they are set, numbers read 0 and strings read
 * null.
 */
package com.evleto.live.model;

/**
 * One conversation of the private-chat list (table chat_list_info), kept per logged-in user.
 */
public class ChatListInfo {
    /**
     * The row's own key, separate from the two user ids below, so it stays 0 until setId is
     * called.
     */
    private long id;
    /**
     * The account this row is filed under. It is kept apart from otherIdx, the user on the other
     * side of the conversation, whose photo and nickname follow.
     */
    private long loginIdx;
    private int type;
    private long otherIdx;
    private String otherPhoto;
    private String otherNickname;
    private String content;
    /**
     * Any int is accepted; the class keeps no link between this count and content or
     * sendTimestamp.
     */
    private int unreadCount;
    private long sendTimestamp;
    private int serialNumber;

    public long getId() {
        return id;
    }

    public long getLoginIdx() {
        return loginIdx;
    }

    public int getType() {
        return type;
    }

    public long getOtherIdx() {
        return otherIdx;
    }

    public String getOtherPhoto() {
        return otherPhoto;
    }

    public String getOtherNickname() {
        return otherNickname;
    }

    public String getContent() {
        return content;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLoginIdx(long loginIdx) {
        this.loginIdx = loginIdx;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOtherIdx(long otherIdx) {
        this.otherIdx = otherIdx;
    }

    public void setOtherPhoto(String otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    public void setOtherNickname(String otherNickname) {
        this.otherNickname = otherNickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setSendTimestamp(long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
