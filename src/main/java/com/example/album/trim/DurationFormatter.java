package com.example.album.trim;

import com.evleto.live.util.DateUtils;

/**
 * A length in seconds as "mm:ss", or "HH:mm:ss" when withHours.
 */
public class DurationFormatter {

    public static String format(int seconds, boolean withHours) {
        return DateUtils.format(seconds, withHours);
    }
}
