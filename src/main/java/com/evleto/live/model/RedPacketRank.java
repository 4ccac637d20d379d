/*
 * One entry in a red-packet ranking, built from a binary record or restored from an Android
 * Parcel. photo is not in the binary record and is set afterwards through setPhoto. The Parcel
 * path carries all four fields in a fixed order. compareTo sorts entries by cash, highest first.
 */
package com.evleto.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evleto.live.util.ByteUtils;
import com.evleto.live.util.TextUtil;

public class RedPacketRank implements Parcelable,Comparable<RedPacketRank> {

    public static int bufferLen = 72;
    private String photo;
    private String nickname;
    private int cash;
    private long userIdx;

    /**
     * Offsets: the user index is a little-endian long at 0, the nickname is decoded from 64 bytes
     * starting at 8, and cash is read at 72. The nickname is first cleaned by TextUtil.cleanText
     * and then stripped of whitespace.
     */
    public RedPacketRank(byte[] body) {
        userIdx = ByteUtils.readLongLE(body, 0);
        nickname = TextUtil.cleanText(ByteUtils.bytesToString(body, 8, 64));
        nickname = TextUtil.removeWhitespace(nickname);
        cash = ByteUtils.readMediumLEOrZero(body, 72);
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    /**
     * Descending by cash: this entry at 50 compared with another at 80 gives 30, a positive
     * result, so the entry with 80 sorts first. Equal cash gives 0.
     */
    @Override
    public int compareTo(RedPacketRank another) {
        return another.getCash() - getCash();
    }

    /**
     * Reads in the order writeToParcel writes: photo, nickname, cash, then userIdx. Changing one
     * order without the other puts values into the wrong fields.
     */
    protected RedPacketRank(Parcel in) {
        photo = in.readString();
        nickname = in.readString();
        cash = in.readInt();
        userIdx = in.readLong();
    }

    /**
     * The Parcelable factory Android calls to rebuild single entries and arrays from a Parcel.
     */
    public static final Creator<RedPacketRank> CREATOR = new Creator<RedPacketRank>() {
        @Override
        public RedPacketRank createFromParcel(Parcel in) {
            return new RedPacketRank(in);
        }

        @Override
        public RedPacketRank[] newArray(int size) {
            return new RedPacketRank[size];
        }
    };

    /**
     * 0 declares that the parcel content holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo);
        dest.writeString(nickname);
        dest.writeInt(cash);
        dest.writeLong(userIdx);
    }
}
