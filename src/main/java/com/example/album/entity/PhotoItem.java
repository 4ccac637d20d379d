/*
 * Holds a picture's id, path, date and selection flag, and moves them through a Parcel in one
 * fixed field order. Equality and hash code use the path alone, so id, date and selection are
 * ignored when items are compared or kept in sets.
 */
package com.example.album.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A picture, on the device or at a URL. Two items with the same path are the same picture.
 */
public class PhotoItem implements Parcelable {
    private int id;
    private final String path;
    private String date;
    private boolean selected;

    public PhotoItem(String path) {
        this.path = path;
    }

    public PhotoItem(int id, String path, String date) {
        this.id = id;
        this.path = path;
        this.date = date;
    }

    /**
     * Field order must match writeToParcel: id, path, date, then selected as one byte.
     */
    protected PhotoItem(Parcel in) {
        id = in.readInt();
        path = in.readString();
        date = in.readString();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoItem && TextUtils.equals(path, ((PhotoItem) o).path);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, in step with equals, where TextUtils.equals treats two null
        // paths as equal.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeString(date);
        // Selected travels as a byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
