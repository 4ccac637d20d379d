package com.evleto.live.model;

/**
 * Result of the manual real-name review; flag is true when it passed.
 */
public class HuManAuthSuccessInfo {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
