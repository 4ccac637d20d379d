/*
 * Holds one day of a family's figures: date, amount, turnover, live time, live count and
 * commission. FamilyLiveInfo keeps a list of these. SerializedName maps short server keys such as
 * time, lscash and mastercash onto the renamed fields. Only getters exist, so nothing in the class
 * assigns a value.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class FamilyDayInfo {
    @SerializedName("time")
    private String date;//日期
    @SerializedName("gralcash")
    private double zhipiao;//金额
    @SerializedName("lscash")
    private long liushui;//流水
    @SerializedName("phonetime")
    private int liveTime;//时长
    @SerializedName("phonenum")
    private int liveNum;//场次
    @SerializedName("mastercash")
    private double ticheng;//提成

    public String getDate() {
        return date;
    }

    public double getZhipiao() {
        return zhipiao;
    }

    public long getLiushui() {
        return liushui;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public double getTicheng() {
        return ticheng;
    }
}
