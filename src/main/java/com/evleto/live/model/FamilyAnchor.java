/*
 * Holds one anchor in a family listing: name, id, photo, join time, star level, gender and
 * birthday. The int flags isFamily and isOnline are exposed as booleans.
 */
package com.evleto.live.model;

public class FamilyAnchor {
    private String nickname;
    private long idx;
    private String photo;
    private String jointime;
    private int starLevel;
    private int gender;
    private String birthday;
    private int isFamily; // 是否是家族主播  1 是
    private int isOnline; // 是否在线  1 在线

    public String getNickname() {
        return nickname;
    }

    public long getIdx() {
        return idx;
    }

    public String getPhoto() {
        return photo;
    }

    public String getJointime() {
        return jointime;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isOnline() {
        // Only the value 1 means online; 0, 2 or any other number gives false.
        return isOnline == 1;
    }

    public boolean isFamily() {
        // As with isOnline, only the value 1 counts as a family anchor.
        return isFamily == 1;
    }
}
