/*
 * Carries one album entry that can be built from a BarragePhotoInfo or passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same six fields in
 * the same order, and CREATOR rebuilds instances from that stream. phyPath is not part of the
 * parcel, so it is null after a round trip.
 */
package com.evleto.live.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumListBean implements Parcelable{

    private long useridx;
    private int albumid;
    private int albumType;
    private int buyNumber;
    private int isBought;//是否已经购买过
    private String imgURL;
    private Object phyPath;
    public AlbumListBean() {

    }

    /**
     * Copies the user, album id, buy count and image URL from the photo info. Album type is fixed
     * to 2 and the bought flag to 0 whatever the source holds.
     */
    public AlbumListBean(BarragePhotoInfo info) {
        this.useridx = info.getUseridx();
        this.albumType = 2;
        this.albumid = info.getAlbumid();
        this.buyNumber = info.getBuyNumber();
        this.isBought = 0;//默认是0
        this.imgURL = info.getImgurl();
    }

    public long getUseridx() {
        return useridx;
    }

    public void setUseridx(int useridx) {
        this.useridx = useridx;
    }

    public int getAlbumid() {
        return albumid;
    }

    public void setAlbumid(int albumid) {
        this.albumid = albumid;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public int getIsBought() {
        return isBought;
    }

    public void setIsBought(int isBought) {
        this.isBought = isBought;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public Object getPhyPath() {
        return phyPath;
    }

    public void setPhyPath(Object phyPath) {
        this.phyPath = phyPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(useridx);
        parcel.writeInt(albumid);
        parcel.writeInt(albumType);
        parcel.writeInt(buyNumber);
        parcel.writeInt(isBought);
        parcel.writeString(imgURL);
    }
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and leaves phyPath null.
     */
    protected AlbumListBean(Parcel in) {
        useridx = in.readLong();
        albumid = in.readInt();
        albumType = in.readInt();
        buyNumber = in.readInt();
        isBought = in.readInt();
        imgURL = in.readString();
    }

    public static final Parcelable.Creator<AlbumListBean> CREATOR = new Parcelable.Creator<AlbumListBean>() {
        @Override
        public AlbumListBean createFromParcel(Parcel in) {
            return new AlbumListBean(in);
        }

        @Override
        public AlbumListBean[] newArray(int size) {
            return new AlbumListBean[size];
        }
    };
}
