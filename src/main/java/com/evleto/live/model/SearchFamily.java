/*
 * Carries one family entry from a search: room id, family name, image, level, a member nickname
 * and a position value, read-only through getters whose names differ from the fields, e.g.
 * getNickname returns myname.
 */
package com.evleto.live.model;

public class SearchFamily {
    private long roomid;
    private String familyName;
    private String familyImg;
    private int familylevel;
    private String myname;
    private int  pos;

    public long getRoomId() {
        return roomid;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyImg() {
        return familyImg;
    }

    public int getFamilyLevel() {
        return familylevel;
    }

    public String getNickname() {
        return myname;
    }

    public int getPos() {
        return pos;
    }
}
