/*
 * Extends Ad with a user id kept as a string, which Gson fills from the JSON key contents; the
 * class also implements Serializable.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashAd extends Ad implements Serializable {

    @SerializedName("contents")
    private String userIdx;

    public String getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }
}
