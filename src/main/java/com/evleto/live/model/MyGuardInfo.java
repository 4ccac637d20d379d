/*
 * Read-only guard record filled by Gson: only anum is renamed, onto intimacyDiff, while every
 * other field binds by its exact name, including the capitalized Intimacy key. No setters exist,
 * so values come only from deserialization.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class MyGuardInfo {
    private long roomid;
    private long useridx;
    private long Intimacy;
    @SerializedName(value = "anum")
    private int intimacyDiff;
    private int guardDay;
    private String expireDate;
    private String myname;
    private String anchorpic;
    private int pos;
    private int shortidx;
    private String smallpic;
    private int gender;
    private String birthday;
    private int grade;
    private int level;
    private int isonline; // 1:上线
    private int useday; // 使用天数


    public long getRoomId() {
        return roomid;
    }

    public long getIntimacy() {
        return Intimacy;
    }

    public int getGuardDay() {
        return guardDay;
    }

    public int getUseDay() {
        return useday;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getAnchorPic() {
        return anchorpic;
    }

    public int getPos() {
        return pos;
    }

    public long getUserIdx() {
        return useridx;
    }

    public int getShortIdx() {
        return shortidx;
    }

    public int getGender() {
        return gender;
    }

    /**
     * The nickname comes from the myname key.
     */
    public String getNickname() {
        return myname;
    }

    public String getSmallPic() {
        return smallpic;
    }

    public int getLevel() {
        return level;
    }

    public int getGrade() {
        return grade;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Only the value 1 counts as online; 0, 2 or a missing key all yield false.
     */
    public boolean isOnline() {
        return isonline == 1;
    }

    public int getIntimacyDiff() {
        return intimacyDiff;
    }
}
