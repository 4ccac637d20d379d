/*
 * Read-only room number, family name and level. No setter or constructor assigns them, and the
 * getters rename roomid and familylevel.
 */
package com.evleto.live.model;

public class FamilyInfo {
    private long roomid;//房间号
    private String familyName;//家族名
    private int familylevel;//家族等级

    public long getRoomId() {
        return roomid;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFamilyLevel() {
        return familylevel;
    }
}
