/*
 * Holds one anchor's figures for a day: live time, zhipiao, ticheng, liushui, guardlscash, name,
 * id and a date string. These are read by Gson through the SerializedName keys. rank is a plain
 * field that callers set; nothing here derives it. compareTo orders lists of these by liushui,
 * highest first.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class DayLiveInfo implements Comparable<DayLiveInfo> {
    @SerializedName("phonetime")
    private int liveTime;
    /**
     * Gson takes the value from "gralallcash" and also accepts "gralcash" when that key is the one
     * present. If both appear, the last one in the JSON is kept.
     */
    @SerializedName(value = "gralallcash", alternate = "gralcash")
    private double zhipiao;
    @SerializedName("time")
    private String date;
    @SerializedName("mastercash")
    private double ticheng;
    @SerializedName("lscash")
    private long liushui;
    @SerializedName("nickname")
    private String anchorName;
    @SerializedName("idx")
    private long userIdx;
    private int rank;
    /**
     * Without an annotation, Gson matches this field only to the exact key "guardlscash". It has a
     * getter but no setter.
     */
    private long guardlscash;

    public double getZhipiao() {
        return zhipiao;
    }

    public void setZhipiao(double zhipiao) {
        this.zhipiao = zhipiao;
    }

    public long getLiushui() {
        return liushui;
    }

    public void setLiushui(long liushui) {
        this.liushui = liushui;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public double getTicheng() {
        return ticheng;
    }

    public void setTicheng(double ticheng) {
        this.ticheng = ticheng;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getGuardlscash() {
        return guardlscash;
    }

    /**
     * Sorts by liushui in descending order. For example, another 500 compared with this 200 gives
     * a positive result, so this entry sorts after the other.
     */
    @Override
    public int compareTo(DayLiveInfo another) {
        // Long.compare keeps the sign correct even where subtracting two large values would
        // overflow. Equal liushui gives 0, so ties keep whatever order the sort leaves them in.
        return Long.compare(another.getLiushui(), this.getLiushui());
    }
}
