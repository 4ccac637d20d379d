/*
 * Holds one user search result mapped from JSON by Gson. The SerializedName annotations bind the
 * JSON keys nickName, smallpic, signatures, grade and livetype to differently named fields, and
 * the other fields map by their own names. Values are exposed through getters only.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Search implements Serializable {
    private long userIdx;// id
    @SerializedName("nickName")
    private String nickname;// 昵称
    @SerializedName("smallpic")
    private String smallPic;// 头像
    @SerializedName("signatures")
    private String sign;// 签名
    private int gender;// 性别
    private int level;// 等级
    private String birthday;// 生日
    @SerializedName("grade")
    private int gradeLevel;
    private int row;
    private String familyName;// 公会
    /**
     * Filled from the JSON key familylevel by field name and exposed as getFamilyLevel.
     */
    private int familylevel;//公会等级
    private int friendNum;// 好友数量
    private int fansNum;// 粉丝
    @SerializedName("livetype")
    private int liveType;

    public int getLiveType() {
        return liveType;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the value read from the JSON key grade.
     */
    public int getGradeLevel() {
        return gradeLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSign() {
        return sign;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFamilyLevel() {
        return familylevel;
    }
}
