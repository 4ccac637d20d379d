/*
 * Describes a device video by id, path, thumbnail path, date, duration and selection flag; it is
 * built empty and filled through setters. It travels through a Parcel field by field in one fixed
 * order. It is compared and hashed by path only, so two videos with the same path but different
 * thumbnails or durations are equal.
 */
package com.example.album.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A video on the device; duration in milliseconds. Two videos with the same path are the same.
 */
public class Video implements Parcelable {
    private int id;
    private String path;
    private String thumbPath;
    private String date;
    private int duration;
    private boolean selected;

    public Video() {
    }

    /**
     * Reads id, path, thumbPath, date, duration and selected in exactly the order writeToParcel
     * writes them; a new field must go in at the same place in both methods.
     */
    protected Video(Parcel in) {
        id = in.readInt();
        path = in.readString();
        thumbPath = in.readString();
        date = in.readString();
        duration = in.readInt();
        selected = in.readByte() != 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * In milliseconds; for example 90500 is one and a half minutes plus half a second.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Only the path counts; TextUtils.equals makes two null paths equal, matching hashCode's 0
        // for null.
        return o instanceof Video && TextUtils.equals(path, ((Video) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeString(thumbPath);
        dest.writeString(date);
        dest.writeInt(duration);
        // Byte 1 or 0; createFromParcel maps any nonzero byte back to true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
