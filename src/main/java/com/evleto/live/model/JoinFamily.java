/*
 * Parcelable carrier for a join-family outcome: result code, family name, nickname, photo and room
 * id. The only constructor reads a Parcel, and writeToParcel writes the same fields back, so
 * instances can cross Android component boundaries.
 */
package com.evleto.live.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinFamily implements Parcelable {
    private int ret;
    private String familyname;
    private String nickname;
    private String photo;
    private int roomid;

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<JoinFamily> CREATOR = new Creator<JoinFamily>() {
        @Override
        public JoinFamily createFromParcel(Parcel in) {
            return new JoinFamily(in);
        }

        @Override
        public JoinFamily[] newArray(int size) {
            return new JoinFamily[size];
        }
    };

    public int getRet() {
        return ret;
    }

    public String getFamilyName() {
        return familyname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public int getRoomId() {
        return roomid;
    }

    /**
     * Reads int, three strings, int; this order must match writeToParcel exactly, or every later
     * field is read from the wrong slot.
     */
    protected JoinFamily(Parcel in) {
        ret = in.readInt();
        familyname = in.readString();
        nickname = in.readString();
        photo = in.readString();
        roomid = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ret);
        dest.writeString(familyname);
        dest.writeString(nickname);
        dest.writeString(photo);
        dest.writeInt(roomid);
    }
}
