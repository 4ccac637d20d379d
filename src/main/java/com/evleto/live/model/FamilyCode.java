package com.evleto.live.model;

/**
 * Invite code of a family (socket message 5105, JSON).
 */
public class FamilyCode {
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }
}
