/*
 * A mutable row object for one moment notice, built either empty and filled through setters, or
 * copied from a DetailMessage. It names three users, each by idx, nickname and photo, under the
 * prefixes from, to and user. It also describes the moment itself by id, type and content. Apart
 * from the constructor copying fields, no method reads or relates one field to another.
 */
package com.evleto.live.model;

/**
 * A notice about a moment (like or comment), stored in the table dynamic_message.
 */
public class DynamicMessage {
    /**
     * The row key. It is the only field the copying constructor does not set, so it stays 0 until
     * setId is called.
     */
    private int id;
    private int type;
    private int contentType;
    /**
     * Kept as the text it arrives in; serialNumber beside it is a long.
     */
    private String time;
    private long serialNumber;
    /**
     * One of three parties to the notice (from, to, user), each held as an idx with a nickname and
     * photo. The class does not say which of them the logged-in user is.
     */
    private long fromIdx;
    private String fromNickname;
    private String fromPhoto;
    private long toIdx;
    private String toNickname;
    private String toPhoto;
    private long userIdx;
    private String userNickname;
    private String userPhoto;
    /**
     * The moment the notice is about. momentId and momentType are ints, and momentContent is text
     * copied as given.
     */
    private int momentId;
    private int momentType;
    private String momentContent;

    /**
     * Leaves every field at its default (0 or null) for filling through the setters.
     */
    public DynamicMessage() {
    }

    /**
     * Copies sixteen fields one by one from the message and leaves id at 0. A later setter call on
     * this object does not change the message, because the strings and primitives are copied as
     * values.
     */
    public DynamicMessage(DetailMessage message) {
        this.type = message.getType();
        this.contentType = message.getContentType();
        this.time = message.getTime();
        this.serialNumber = message.getSerialNumber();
        this.fromIdx = message.getFromIdx();
        this.fromNickname = message.getFromNickname();
        this.fromPhoto = message.getFromPhoto();
        this.toIdx = message.getToIdx();
        this.toNickname = message.getToNickname();
        this.toPhoto = message.getToPhoto();
        this.userIdx = message.getUserIdx();
        this.userNickname = message.getUserNickname();
        this.userPhoto = message.getUserPhoto();
        this.momentId = message.getMomentId();
        this.momentType = message.getMomentType();
        this.momentContent = message.getMomentContent();
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTime() {
        return time;
    }

    public long getSerialNumber() {
        return serialNumber;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSerialNumber(long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public void setFromPhoto(String fromPhoto) {
        this.fromPhoto = fromPhoto;
    }

    public void setToIdx(long toIdx) {
        this.toIdx = toIdx;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setToPhoto(String toPhoto) {
        this.toPhoto = toPhoto;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setMomentId(int momentId) {
        this.momentId = momentId;
    }

    public void setMomentType(int momentType) {
        this.momentType = momentType;
    }

    public void setMomentContent(String momentContent) {
        this.momentContent = momentContent;
    }
}
