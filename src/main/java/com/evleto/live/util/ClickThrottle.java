/*
 * Time-based click filters over static timestamps shared by the whole process. isFastClick and
 * isFifthRapidClick share lastClickTime, so using both for one view makes them interfere;
 * isRapidTap keeps its own timestamp.
 */
package com.evleto.live.util;

/**
 * 控制快速点击
 */
public class ClickThrottle {

    private static long lastClickTime;

    private static long lastTapTime;
    /**
     * 快速点击计数
     */
    private static int clickCount;

    public static boolean isFastClick() {
        return isFastClick(600);
    }

    /**
     * A click counts as fast when under interval ms have passed since the last accepted one; only
     * accepted clicks move lastClickTime, so repeated fast clicks stay blocked until a full gap
     * elapses. Math.abs also blocks when the clock moved back by less than interval.
     */
    public static boolean isFastClick(long interval) {
        long currentClickTime = System.currentTimeMillis();
        long tmp = currentClickTime - lastClickTime;
        if (Math.abs(tmp) < interval) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * Same rule with a fixed 2000 ms window and its own timestamp.
     */
    public static boolean isRapidTap() {
        long currentTapTime = System.currentTimeMillis();
        long tmp = currentTapTime - lastTapTime;
        if (Math.abs(tmp) < 2000) {
            return true;
        }
        lastTapTime = currentTapTime;
        return false;
    }

    /**
     * Each click within 1000 ms of the previous one extends the streak, a slower one restarts it
     * at 1; true only on exactly the fifth, so clicks at 0, 300, 600, 900 and 1200 ms return true
     * on the last and a sixth returns false.
     */
    public static boolean isFifthRapidClick() {
        boolean flag = false;

        long currentClickTime = System.currentTimeMillis();
        long tmp = currentClickTime - lastClickTime;

        if (Math.abs(tmp) < 1000) {
            clickCount += 1;
        } else {
            clickCount = 1;
        }
        lastClickTime = currentClickTime;

        if (clickCount == 5) {
            flag = true;
        }
        return flag;
    }

}
