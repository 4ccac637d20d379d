/*
 * Gson-mapped level summary: the userlevel and starlevel JSON objects become ExpLevel fields, and
 * the IsfamilyStar key, matched case-sensitively, fills the int anchor.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class MyLevel {

    @SerializedName(value = "userlevel")
    private ExpLevel userLevel;

    @SerializedName(value = "starlevel")
    private ExpLevel starLevel;

    /**
     * A missing IsfamilyStar key leaves anchor at 0.
     */
    @SerializedName(value = "IsfamilyStar")
    private int anchor;

    public ExpLevel getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(ExpLevel userLevel) {
        this.userLevel = userLevel;
    }

    public ExpLevel getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(ExpLevel starLevel) {
        this.starLevel = starLevel;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }
}
