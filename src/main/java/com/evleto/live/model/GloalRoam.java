/*
 * Entry for a pinyin-indexed list built on the index library's BaseIndexPinyinBean. A top entry
 * skips pinyin conversion and the floating section header, because isNeedToPinyin and
 * isShowSuspension both return the negation of isTop. setTop and setItemType return this so they
 * can be chained after the constructor.
 */
package com.evleto.live.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 全球漫游实体类
 */
public class GloalRoam extends BaseIndexPinyinBean {
    public static final int CONTENT = 0;//正常显示内容
    public static final int TOP = 1;//置顶条目不显示索引tag

    private String gloalName;
    private String gloalNum;

    /**
     * Expose with both flags false keeps these fields out of Gson only when Gson is built to
     * exclude fields without Expose.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean isTop;
    @Expose(serialize = false, deserialize = false)
    private int itemType = CONTENT;
    private String pinyin;

    /**
     * Both branches return gloalName, since getGloalName reads that same field, so an empty name
     * is passed on unchanged.
     */
    @Override
    public String getTarget() {
        return TextUtils.isEmpty(gloalName) ? getGloalName() : gloalName;
    }

    public GloalRoam(String gloalName, String gloalNum) {
        this.gloalName = gloalName;
        this.gloalNum = gloalNum;
    }

    public String getGloalName() {
        return gloalName;
    }

    public void setGloalName(String gloalName) {
        this.gloalName = gloalName;
    }

    public String getGloalNum() {
        return gloalNum;
    }

    public void setGloalNum(String gloalNum) {
        this.gloalNum = gloalNum;
    }

    public boolean isTop() {
        return isTop;
    }

    public GloalRoam setTop(boolean top) {
        isTop = top;
        return this;
    }

    public int getItemType() {
        return itemType;
    }

    public GloalRoam setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
