/*
 * Carries a crop width and height through a Parcel as two ints, written and read in the same
 * order: width first, then height.
 */
package com.example.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Size in pixels that a picked photo is cropped to.
 */
public class Crop implements Parcelable {
    private final int width;
    private final int height;

    public Crop(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Must read in the order writeToParcel writes; swapping these lines would exchange width and
     * height.
     */
    protected Crop(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Crop> CREATOR = new Creator<Crop>() {
        @Override
        public Crop createFromParcel(Parcel in) {
            return new Crop(in);
        }

        @Override
        public Crop[] newArray(int size) {
            return new Crop[size];
        }
    };
}
