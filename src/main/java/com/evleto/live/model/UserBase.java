/*
 * Maps a user's base profile from JSON, with Gson's SerializedName renaming keys, e.g. myname to
 * anchorName and luckyidx to shortIdx. The name and signature getters clean their field when read
 * and write the cleaned text back. Two getters build image URLs from ids instead of returning
 * stored strings.
 */
package com.evleto.live.model;

import android.text.TextUtils;

import com.evleto.live.util.TextUtil;
import com.google.gson.annotations.SerializedName;

public class UserBase {

    @SerializedName("myname")
    private String anchorName;
    @SerializedName("signatures")
    private String sign;
    @SerializedName("imgid")
    private int imgId;
    @SerializedName("smallpic")
    private String smallPic;
    @SerializedName("bigpic")
    private String bigPic;
    private int level;
    @SerializedName("luckyidx")
    private int shortIdx;
    @SerializedName("color")
    private int shortColor;
    private String cover;
    @SerializedName("roomid")
    private long roomId;
    @SerializedName("serverid")
    private int serverId;
    private int glory;
    private long useridx;
    @SerializedName("headframeId")
    private int headId;
    private int pkauth;
    private int pklevel;
    @SerializedName("grade")
    private int gradeLevel;
    private int gender;
    private String birthday;
    private String city;

    public long getUserIdx() {
        return useridx;
    }

    public void setUserIdx(long useridx) {
        this.useridx = useridx;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Cleans the text, removes whitespace and stores the result back in the field, so the raw
     * deserialized name is replaced on the first call and later calls work on the cleaned text.
     */
    public String getAnchorName() {
        anchorName = TextUtil.cleanText(anchorName);
        anchorName = TextUtil.removeWhitespace(anchorName);
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    /**
     * Writes its result back like getAnchorName but applies only cleanText, so whitespace is not
     * stripped.
     */
    public String getSign() {
        sign = TextUtil.cleanText(sign);
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCover() {
        return cover;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getBigPic() {
        return bigPic;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public int getHeadId() {
        return headId;
    }

    public String getHeadBg() {
        return "http://oss.media.example/pic/HeadFrameImg/" + headId + "_headbg.png";
    }

    public int getShortIdx() {
        return shortIdx;
    }

    /**
     * Built from imgId, which maps from the JSON key imgid, not from shortIdx; an imgId of 7 gives
     * a path ending in 7_numbg.png.
     */
    public String getShortBg() {
        return "http://oss.media.example/pic/ShortIdxImg/" + imgId + "_numbg.png";
    }

    public int getShortColor() {
        return shortColor;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public int getPkauth() {
        return pkauth;
    }

    public int getPklevel() {
        return pklevel;
    }

    public int getGlory() {
        return glory;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns a fixed placeholder text when city is null or empty, so callers never get null from
     * this getter.
     */
    public String getCity() {
        return TextUtils.isEmpty(city) ? "来自火星" : city;
    }
}
