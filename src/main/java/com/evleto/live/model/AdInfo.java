package com.evleto.live.model;

/**
 * A banner of the home list. cutTime is the number of seconds each banner stays.
 */
public class AdInfo extends Ad {
    private int cutTime;
    private long userIdx;
    private String name;
    private String bigPic;
    private String smallPic;
    private String flv;

    public int getCutTime() {
        return cutTime;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getName() {
        return name;
    }

    public String getBigPic() {
        return bigPic;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getFlv() {
        return flv;
    }
}
