/*
 * One page of anchors plus the total page count. The list is filled from the JSON key list, or
 * from roomList when that alternate key appears instead.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Hot {
    @SerializedName(value = "list", alternate = {"roomList"})
    private ArrayList<Anchor> list;

    private int totalPage;

    public ArrayList<Anchor> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public Hot() {
    }

    public Hot(int totalPage, ArrayList<Anchor> list) {
        this.totalPage = totalPage;
        this.list = list;
    }
}
