/*
 * Mutable message record holding content, time, type, status, link, icon, thumbnail and id, each
 * with a getter and setter and no validation.
 */
package com.evleto.live.model;

public class MbMessageInfo {
    private String MessContent;//消息内容
    private String MessDateTime;//消息时间
    private int MessType;//消息类型
    private int TjZbUseridx;//消息推送主播useridx
    private int MessStatus;//消息状态
    private String MessUrl;

    /**
     * ID, MessIcon and smallpic are declared at the bottom of the class; Java field order does not
     * affect these accessors.
     */
    public int getID() {
        return ID;
    }

    public String getMessContent()

    {
        return MessContent;
    }

    public String getMessDateTime() {
        return MessDateTime;
    }

    public String getMessIcon() {
        return MessIcon;
    }

    public int getMessStatus() {
        return MessStatus;
    }

    public int getMessType() {
        return MessType;
    }

    public String getMessUrl() {
        return MessUrl;
    }

    public int getTjZbUseridx() {
        return TjZbUseridx;
    }

    public String getSmallpic() {
        return smallpic;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * The lowercase parameter differs from the capitalized field name, so the assignment needs no
     * this prefix.
     */
    public void setMessContent(String messContent) {
        MessContent = messContent;
    }

    public void setMessDateTime(String messDateTime) {
        MessDateTime = messDateTime;
    }

    public void setMessIcon(String messIcon) {
        MessIcon = messIcon;
    }

    public void setMessStatus(int messStatus) {
        MessStatus = messStatus;
    }

    public void setMessType(int messType) {
        MessType = messType;
    }

    public void setMessUrl(String messUrl) {
        MessUrl = messUrl;
    }

    public void setSmallpic(String smallpic) {
        this.smallpic = smallpic;
    }

    public void setTjZbUseridx(int tjZbUseridx) {
        TjZbUseridx = tjZbUseridx;
    }

    private String MessIcon;
    private String smallpic;
    private int ID;
}
