package com.evleto.live.model;

/**
 * A level of MyLevel (socket message 5100, JSON) with the experience towards the next one.
 */
public class ExpLevel {
    private int curLevel;
    private int curExp;
    private int nextExp;

    public int getCurLevel() {
        return curLevel;
    }

    public int getCurExp() {
        return curExp;
    }

    public int getNextExp() {
        return nextExp;
    }
}
