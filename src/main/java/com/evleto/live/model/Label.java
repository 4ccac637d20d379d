/*
 * Parcelable label with an id, owning user index and group name. The negative ids ALL and
 * ADD_LABEL act as markers, and equals lets a label be compared directly with an Integer id.
 */
package com.evleto.live.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Label implements Parcelable {
    // 全部标签
    public static final int ALL = -1;
    // 添加标签
    public static final int ADD_LABEL = -2;

    private int id;

    private long useridx;

    private String groupname;


    public Label() {

    }

    /**
     * The owner is copied from User.get().getIdx() at construction, so later changes to that value
     * do not reach an existing label.
     */
    public Label(int id, String groupname) {
        this.id = id;
        this.useridx = User.get().getIdx();
        this.groupname = groupname;
    }

    public int getId() {
        return id;
    }

    public long getUserIdx() {
        return useridx;
    }

    public String getGroupName() {
        return groupname;
    }

    public void setGroupName(String groupname) {
        this.groupname = groupname;
    }

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };

    /**
     * An Integer matches when it equals the id, so label.equals(3) is true for id 3; anything else
     * falls back to Object identity, and Integer.equals(label) stays false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Integer) {
            return getId() == ((Integer) obj).intValue();
        }

        return super.equals(obj);
    }

    /**
     * Field order id, useridx, groupname must mirror writeToParcel.
     */
    protected Label(Parcel in) {
        id = in.readInt();
        useridx = in.readLong();
        groupname = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(useridx);
        dest.writeString(groupname);
    }
}
