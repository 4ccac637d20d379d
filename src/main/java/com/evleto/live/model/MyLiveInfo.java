/*
 * Gson-mapped live statistics summary where every JSON key is renamed: isfamily fills leader,
 * photo fills headUrl, idx fills userIdx, gralallcash and gralcash fill historyHot and hot, lscash
 * fills liushui and the all array becomes dayList.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLiveInfo {
    @SerializedName(value = "familyname")
    private String familyName;

    @SerializedName(value = "nickname")
    private String nickName;

    @SerializedName(value = "isfamily")
    private int leader;

    @SerializedName(value = "photo")
    private String headUrl;

    @SerializedName(value = "idx")
    private long userIdx;

    /**
     * Both cash keys are doubles, so fractional values survive; liushui is a long, and Gson
     * rejects a fractional lscash such as 12.5 with a parse exception instead of truncating it.
     */
    @SerializedName(value = "gralallcash")
    private double historyHot;

    @SerializedName(value = "gralcash")
    private double hot;

    @SerializedName(value = "lscash")
    private long liushui;

    /**
     * A missing all key leaves dayList null rather than empty, so callers must check before
     * iterating.
     */
    @SerializedName(value = "all")
    private List<DayLiveInfo> dayList;

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public double getHistoryHot() {
        return historyHot;
    }

    public void setHistoryHot(double historyHot) {
        this.historyHot = historyHot;
    }

    public double getHot() {
        return hot;
    }

    public void setHot(double hot) {
        this.hot = hot;
    }

    public long getLiushui() {
        return liushui;
    }

    public void setLiushui(long liushui) {
        this.liushui = liushui;
    }

    public List<DayLiveInfo> getDayList() {
        return dayList;
    }

    public void setDayList(List<DayLiveInfo> dayList) {
        this.dayList = dayList;
    }
}
