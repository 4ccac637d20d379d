/*
 * Holds red-dot flags for system, comment and praise messages, together with a record id and the
 * owning user id.
 */
package com.evleto.live.model;

public class SysMessageRedDot {

    private int id;

    private long uid;

    private int sysFlag;

    private int commentFlag;

    private int praiseFlag;

    /**
     * Leaves id, uid and all three flags at 0, for callers that fill the fields through setters.
     */
    public SysMessageRedDot() {}

    /**
     * Takes uid from the User session at construction time, so it is -1 if nobody is logged in
     * then and does not follow later logins or logouts.
     */
    public SysMessageRedDot(int sysFlag, int commentFlag, int praiseFlag) {
        this.uid = User.get().getIdx();
        this.sysFlag = sysFlag;
        this.commentFlag = commentFlag;
        this.praiseFlag = praiseFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    public int getPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(int praiseFlag) {
        this.praiseFlag = praiseFlag;
    }
}
