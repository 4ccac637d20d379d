/*
 * Carries app update data: a force-update flag kept as an int, an Android download URL and the
 * update text, each with a getter and setter.
 */
package com.evleto.live.model;

/**
 * @description 版本更新信息类
 */
public class Update {
    /**
     * A plain int rather than a boolean; the class does not say which values mean a forced update.
     */
    private int isForceUpdate;
    private String androidUrl;
    private String updateInfo;

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }
}
