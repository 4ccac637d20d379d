/*
 * Sums up a family's live-streaming figures for a date range and carries the per-day breakdown as
 * FamilyDayInfo entries in dayList. Gson maps the short keys idx, num, familyname, gralallcash,
 * lsallcash, masterallcash and all onto these fields. nickName, startDate, endDate and type use
 * their own names as keys. The class has only getters.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyLiveInfo {
    @SerializedName("idx")
    private long userIdx;
    @SerializedName("num")
    private int anchorNum;
    @SerializedName("familyname")
    private String familyName;
    private String nickName;
    @SerializedName("gralallcash")
    private double historyHot;//总热度
    @SerializedName("lsallcash")
    private long liushui;
    @SerializedName("masterallcash")
    private double historyTicheng;//历史总提成
    private String startDate;
    private String endDate;
    private int type;//类型
    /**
     * Gson leaves this null when the all key is absent, so callers that loop over the days must
     * check for null.
     */
    @SerializedName("all")
    private List<FamilyDayInfo> dayList;

    public int getType() {
        return type;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public double getHistoryHot() {
        return historyHot;
    }

    public long getLiushui() {
        return liushui;
    }

    public int getAnchorNum() {
        return anchorNum;
    }

    public double getHistoryTicheng() {
        return historyTicheng;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<FamilyDayInfo> getDayList() {
        return dayList;
    }
}
