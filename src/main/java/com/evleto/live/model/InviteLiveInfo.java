/*
 * Mutable holder pairing an invite id and type with the live room id and key it refers to; nothing
 * is validated, so any field may be zero or null.
 */
package com.evleto.live.model;

public class InviteLiveInfo {
    private long inviteIdx;
    private int inviteType;
    private int liveId;
    private String liveKey;

    /**
     * All four values are stored as given, and each setter below can replace one later.
     */
    public InviteLiveInfo(long inviteIdx, int inviteType, int liveId, String liveKey) {
        this.inviteIdx = inviteIdx;
        this.inviteType = inviteType;
        this.liveId = liveId;
        this.liveKey = liveKey;
    }

    public long getInviteIdx() {
        return inviteIdx;
    }

    public void setInviteIdx(long inviteIdx) {
        this.inviteIdx = inviteIdx;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getLiveKey() {
        return liveKey;
    }

    public void setLiveKey(String liveKey) {
        this.liveKey = liveKey;
    }
}
