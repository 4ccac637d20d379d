package com.evleto.live.model;

/**
 * A banner of the home list. cutTime is the number of seconds each banner stays.
 */
public class AdInfo extends Ad {
    private int cutTime;

    public int getCutTime() {
        return cutTime;
    }
}
