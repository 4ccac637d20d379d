/*
 * One page of PK history parsed with Gson: the total page count, this page's PkRecord entries and
 * a Standing summary.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * pk战绩
 */
public class PkRecordInfo {

    private int totalPage;
    private List<PkRecord> list;

    /**
     * Gson maps the JSON key muNum onto this field. Renaming the Java field keeps parsing working,
     * but changing the annotation value stops it.
     */
    @SerializedName("muNum")
    private Standing standing;

    public int getTotalPage() {
        return totalPage;
    }

    public List<PkRecord> getList() {
        return list;
    }

    public Standing getStanding() {
        return standing;
    }

    /**
     * Its fields use the raw JSON names allnum, winnum and pklevel, as in the sample shown, so
     * Gson fills them directly.
     */
    public static class Standing {

        //{"muNum":{"allnum":2,"winnum":1,"pklevel":10}}
        int allnum;
        int winnum;
        int pklevel;

        public int getAllNum() {
            return allnum;
        }

        public int getWinNum() {
            return winnum;
        }

        public int getPkLevel() {
            return pklevel;
        }
    }
}
