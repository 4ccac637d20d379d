/*
 * Models a live-room host that Gson reads from JSON, where several fields accept an alternate key,
 * and that can be passed between Android components as a Parcelable. Identity rests on the user,
 * room and server ids: isLegal requires all three to be non-zero, and equals and hashCode compare
 * only those. Getters normalise text and images when read, and some of them rewrite the stored
 * field. Only part of the state travels through the parcel, and clone gives a shallow copy.
 */
package com.evleto.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evleto.live.util.TextUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Anchor implements Parcelable, Cloneable {
    /**
     * Gson fills this from either "useridx" or "idx". The same alternate-key rule applies to
     * gender, anchorName and smallPic below.
     */
    @SerializedName(alternate = {"idx"}, value = "useridx")
    private long userIdx;
    @SerializedName(alternate = {"sex"}, value = "gender")
    private int gender;//性别 1-男 2-女
    @SerializedName(alternate = {"nickname"}, value = "myname")
    private String anchorName;
    @SerializedName("signatures")
    private String sign;
    @SerializedName(alternate = {"photo"}, value = "smallpic")
    private String smallPic;
    @SerializedName("bigpic")
    private String bigPic;
    /**
     * Starts at -1, so a fresh Anchor is not offline until the data sets 0 or setOffline is
     * called.
     */
    @SerializedName("isonline")
    private int isOnline = -1;//0-下线
    @SerializedName("allnum")
    private int totalNum;//在线人数
    @SerializedName("roomid")
    private long roomId;
    @SerializedName("serverid")
    private int serverId;
    private String flv;
    private int level;
    @SerializedName("starlevel")
    private int starLevel;  //明星等级
    private boolean isLiveManager;
    @SerializedName("roomtype")
    private int roomType;
    @SerializedName("iconid")
    private int iconId;
    @SerializedName("iconname")
    private String iconName;
    @SerializedName("bgcolor1")
    private int bgColor1;
    @SerializedName("bgcolor2")
    private int bgColor2;
    private boolean isPking;    //false-在休息   true pk中
    @SerializedName("pkid")
    private int pkId;       //-1:没有pk    pk的组id
    @SerializedName("lscash")
    private long pkCash;    //pk中的总分值
    @SerializedName("pkstate")
    private int pkState;    //0-休息中     1-pk中
    private int pklevel;

    private List<AdInfo> bannerList;
    private boolean isRank;

    /**
     * Only this constructor sets isRank; the no-argument and Parcel constructors leave it false.
     */
    public Anchor(boolean isRank) {
        this.isRank = isRank;
    }

    public Anchor() {
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public boolean isLiveManager() {
        return isLiveManager;
    }

    /**
     * Runs the stored name through TextUtil cleaning and whitespace removal and writes the result
     * back to the field, so each call reprocesses a value that was already processed.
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
     * Writes the cleaned signature back to the field before returning it.
     */
    public String getSign() {
        sign = TextUtil.cleanText(sign);
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSmallPic() {
        return TextUtils.isEmpty(smallPic) ? "" : smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    /**
     * Falls back to getSmallPic when bigPic is empty, so the result is "" only when both are empty
     * or null.
     */
    public String getBigPic() {
        return TextUtils.isEmpty(bigPic) ? this.getSmallPic() : bigPic;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getFlv() {
        return TextUtils.isEmpty(flv) ? "" : flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public int getLevel() {
        return level;
    }

    public void setLiveManager(boolean liveManager) {
        this.isLiveManager = liveManager;
    }

    /**
     * Treats an anchor as usable only when the room, server and user ids are all non-zero; equals
     * depends on this.
     */
    public boolean isLegal() {
        return roomId != 0
                && serverId != 0
                && userIdx != 0;
    }

    public boolean isOffline() {
        return isOnline == 0;
    }

    public void setOffline() {
        isOnline = 0;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setBannerList(List<AdInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public List<AdInfo> getBannerList() {
        return bannerList;
    }

    /**
     * True only when bannerList is non-null and non-empty.
     */
    public boolean isBanner() {
        return bannerList != null && bannerList.size() > 0;
    }

    public int getIconId() {
        return iconId;
    }

    public int getBgColor1() {
        return bgColor1;
    }

    public int getBgColor2() {
        return bgColor2;
    }

    public String getIconName() {
        return iconName;
    }

    public int getPkId() {
        return pkId;
    }

    public long getPkCash() {
        return pkCash;
    }

    public int getPkState() {
        return pkState;
    }

    public int getPkLevel() {
        return pklevel;
    }

    public boolean isPking() {
        return isPking;
    }

    public void setPking(boolean pking) {
        isPking = pking;
    }

    public boolean isRank() {
        return isRank;
    }

    /**
     * Two anchors are equal only when both are legal and their user, room and server ids match. An
     * anchor with any zero id is therefore not equal even to itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Anchor)) {
            return false;
        }

        Anchor a = (Anchor) obj;
        return a.isLegal() && this.isLegal()
                && a.getUserIdx() == this.getUserIdx()
                && a.getRoomId() == this.getRoomId()
                && a.getServerId() == this.getServerId();
    }

    /**
     * Combines the three ids with the usual 31-multiplier scheme, folding each long's high 32 bits
     * into its low bits by XOR. Equal anchors share these ids, so their hashes agree.
     */
    @Override
    public int hashCode() {
        int result = (int) (userIdx ^ (userIdx >>> 32));
        result = 31 * result + (int) (roomId ^ (roomId >>> 32));
        result = 31 * result + serverId;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userIdx);
        dest.writeInt(this.gender);
        dest.writeString(this.anchorName);
        dest.writeString(this.sign);
        dest.writeString(this.smallPic);
        dest.writeString(this.bigPic);
        dest.writeInt(this.totalNum);
        dest.writeLong(this.roomId);
        dest.writeInt(this.serverId);
        dest.writeString(this.flv);
        dest.writeInt(this.level);
        dest.writeInt(this.starLevel);
        dest.writeByte(this.isLiveManager ? (byte) 1 : (byte) 0);
        dest.writeInt(this.roomType);
        dest.writeInt(this.isOnline);
    }

    /**
     * Must read the fields in exactly the writeToParcel order; isLiveManager is stored as one
     * byte, where non-zero means true.
     */
    protected Anchor(Parcel in) {
        this.userIdx = in.readLong();
        this.gender = in.readInt();
        this.anchorName = in.readString();
        this.sign = in.readString();
        this.smallPic = in.readString();
        this.bigPic = in.readString();
        this.totalNum = in.readInt();
        this.roomId = in.readLong();
        this.serverId = in.readInt();
        this.flv = in.readString();
        this.level = in.readInt();
        this.starLevel = in.readInt();
        this.isLiveManager = in.readByte() != 0;
        this.roomType = in.readInt();
        this.isOnline = in.readInt();
    }

    public static final Creator<Anchor> CREATOR = new Creator<Anchor>() {
        @Override
        public Anchor createFromParcel(Parcel source) {
            return new Anchor(source);
        }

        @Override
        public Anchor[] newArray(int size) {
            return new Anchor[size];
        }
    };

    @Override
    public Object clone() {
        Anchor stu = null;
        try{
            // Object.clone makes a shallow copy, so the clone shares bannerList and the string
            // references. Because the class implements Cloneable, the catch branch is not reached
            // and null is not returned in practice.
            stu = (Anchor)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }
}
