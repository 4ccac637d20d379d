/*
 * One fan entry, read-only except for eachFans, which has the only setter and so can be changed
 * after parsing. Gson maps the keys grade, realuidx and hufan onto renamed fields, and the rest
 * use their own names.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class Fans {
    private long useridx;
    private String myname;
    private int gender;
    private String signatures;
    private String smallpic;
    private int level;//等级
    @SerializedName("grade")
    private int gradeLevel;//爵位
    @SerializedName("realuidx")
    private long realuIdx;
    @SerializedName("hufan")
    private int eachFans;

    public int getEachFans() {
        return eachFans;
    }

    public void setEachFans(int eachFans) {
        this.eachFans = eachFans;
    }

    public int getLevel() {
        return level;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public long getRealuIdx() {
        return realuIdx;
    }

    public long getUserIdx() {
        return useridx;
    }

    public String getAnchorName() {
        return myname;
    }

    public int getGender() {
        return gender;
    }

    public String getSign() {
        return signatures;
    }

    /**
     * Returns smallpic, since the class holds no other picture field.
     */
    public String getBigPic() {
        return smallpic;
    }
}
