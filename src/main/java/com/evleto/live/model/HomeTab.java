/*
 * Home-page tab that can be passed as a Parcelable between Android components or kept as a
 * Serializable. The Parcel constructor reads in exactly the order writeToParcel writes: tabid,
 * tabName, tabIcon, tabImg, selType as one byte, then tabImgNew. Adding or reordering a field
 * means changing both together, or later values shift.
 */
package com.evleto.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 主页Tab实体类
 */
public class HomeTab implements Parcelable, Serializable {
    private int tabid;
    private String tabName;
    private String tabIcon;
    private String tabImg;
    private boolean selType;
    private String tabImgNew;

    public HomeTab() {
    }

    public HomeTab(int tabid, String tabName) {
        this.tabid = tabid;
        this.tabName = tabName;
    }

    public String getTabImgNew() {
        return tabImgNew;
    }

    public String getTabIcon() {
        return tabIcon;
    }

    public int getTabId() {
        return tabid;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabImg() {
        return tabImg;
    }

    public void setTabName(String name) {
        this.tabName = name;
    }

    protected HomeTab(Parcel in) {
        tabid = in.readInt();
        tabName = in.readString();
        tabIcon = in.readString();
        tabImg = in.readString();
        selType = in.readByte() != 0;
        tabImgNew = in.readString();
    }

    /**
     * Parcelable requires this to rebuild tabs. newArray only allocates an array of the given size
     * filled with nulls.
     */
    public static final Creator<HomeTab> CREATOR = new Creator<HomeTab>() {
        @Override
        public HomeTab createFromParcel(Parcel in) {
            return new HomeTab(in);
        }

        @Override
        public HomeTab[] newArray(int size) {
            return new HomeTab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tabid);
        dest.writeString(tabName);
        dest.writeString(tabIcon);
        dest.writeString(tabImg);
        // Written as byte 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (selType ? 1 : 0));
        dest.writeString(tabImgNew);
    }
}
