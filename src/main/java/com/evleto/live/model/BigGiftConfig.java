/*
 * Holds a versioned gift configuration with an id range list. Gson reads path from "pathNew" and
 * config from "configNew" instead of using the field names.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class BigGiftConfig {
    private int version;
    private String[] giftRange;//礼物的id范围
    @SerializedName("pathNew")
    private String path;
    @SerializedName("configNew")
    private String config;

    public int getVersion() {
        return version;
    }

    public String[] getGiftRange() {
        return giftRange;
    }

    public String getPath() {
        return path;
    }

    public String getConfig() {
        return config;
    }
}
