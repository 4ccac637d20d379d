package com.evleto.live.util;

import java.util.Locale;

/**
 * Dates as text, by pattern; the work is DateUtil's.
 */
public class DateUtils {
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(long timeMillis, String pattern) {
        return DateUtil.formatMillis(timeMillis, pattern);
    }

    /**
     * Now, in the pattern.
     */
    public static String format(String pattern) {
        return DateUtil.formatCurrentTime(pattern);
    }

    public static String formatNow(String pattern) {
        return DateUtil.formatCurrentTime(pattern);
    }

    /**
     * A count of seconds as "mm:ss", or "HH:mm:ss" with hours: 75 gives "01:15".
     */
    public static String format(int seconds, boolean withHours) {
        int s = Math.max(seconds, 0);
        if (withHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time of the server as milliseconds; 0 when it does not parse.
     */
    public static long toTimestamp(String time) {
        return time == null ? 0 : DateUtil.parseToMillis(time, TIME_PATTERN);
    }
}
