package com.evleto.live;

/**
 * Second name for the app's resource ids, read by SeekBar and SlideSwitch (R2.styleable.X).
 * Its nested classes inherit the fields of the app's R, so both give the same ids.
 */
public final class R2 {
    public static final class styleable extends com.ixvera.mengguo.R.styleable {
    }
}
