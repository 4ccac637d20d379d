/*
 * Entry sorted by userCount from highest to lowest. compareTo subtracts its own count from the
 * other's, so with counts 5 and 9 the 9 comes first.
 */
package com.evleto.live.model;

import com.google.gson.annotations.SerializedName;

public class Honorable implements Comparable<Honorable> {

    @SerializedName("useridx")
    private long userIdx;

    @SerializedName("myname")
    private String myName;

    private int userCount;

    public long getUserIdx() {
        return userIdx;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getMyName() {
        return myName;
    }

    @Override
    public int compareTo(Honorable o) {
        return o.getUserCount() - userCount;
    }

}
