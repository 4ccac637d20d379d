/*
 * Formats and parses times with SimpleDateFormat in the default locale, turns an elapsed time into
 * a short relative label, and maps a birthday string to its 星座. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.evleto.live.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {


    /**
     * 当前时间格式化，如”yyyy-MM-dd“以及”yyyy-MM-dd HH:mm:ss“等等
     */
    public static String formatCurrentTime(String format) {
        long currentTimes = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        Date d1 = new Date(currentTimes);
        return sdf.format(d1);
    }

    /**
     * 解析字符串时间为毫秒,格式如”yyyy-MM-dd“以及”yyyy-MM-dd HH:mm:ss“等等
     */
    public static long parseToMillis(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try {
            // A parse failure is printed and the method returns 0, which callers cannot tell apart
            // from the epoch.
            return sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 格式化时间,支持中文,如”yyyy年MM月dd HH:mm“
     */
    public static String formatMillis(long timeMillis, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    /**
     * 日期转毫秒
     */
    public static long toMillis(Date date) {
        return date.getTime();
    }

    public static String friendlyTime(String time) {
        long currentTimeMillis = System.currentTimeMillis();
        long timeMillis = parseToMillis(time, "");
        long max = currentTimeMillis - timeMillis;
        //小于当前时间给定的时间显示时间
        if (max < 0) {
            return formatMillis(timeMillis, "yyyy年MM月dd HH:mm");
        } else if (max < 60 * 1000) {
            return "刚刚";
        } else if (max < 60 * 1000 * 60) {
            return max / 1000 / 60 + "";
        } else if (max < 60 * 1000 * 60 * 24) {
            return max / 60 / 60 / 1000 + "";
        } else if (max < 60 * 1000 * 60 * 24 * 7) {
            return max / 24 / 60 / 60 / 1000 + "";
        } else {
            return formatMillis(timeMillis, "yyyy年MM月dd HH:mm");
        }
    }

    /**
     * Chooses the label by how long ago timeMillis was. A future time, or one a week or more old,
     * is shown as a full date; under a minute gives 刚刚; anything else gives bare whole minutes,
     * hours or days. For example, 90 minutes ago is 5400000 ms, which is under a day, so 5400000 /
     * 3600000 gives "1".
     */
    public static String friendlyTime(long timeMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        long max = currentTimeMillis - timeMillis;
        //小于当前时间给定的时间显示时间
        if (max < 0) {
            return formatMillis(timeMillis, "yyyy年MM月dd HH:mm");
        } else if (max < 60 * 1000) {
            return "刚刚";
        } else if (max < 60 * 1000 * 60) {
            return max / 1000 / 60 + "";
        } else if (max < 60 * 1000 * 60 * 24) {
            return max / 60 / 60 / 1000 + "";
        } else if (max < 60 * 1000 * 60 * 24 * 7) {
            return max / 24 / 60 / 60 / 1000 + "";
        } else {
            return formatMillis(timeMillis, "yyyy年MM月dd HH:mm");
        }
    }

    /** First day of each month's second sign: January 20 starts 水瓶座, and so on. */
    private static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * There are thirteen entries, with 摩羯座 at both ends. Index month - 1 gives the sign before the
     * start day and index month gives the sign from that day on, even for December.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * 星座 of a birthday such as "1990-01-01" (a time after the day is ignored); null when the
     * month or day cannot be read.
     */
    public static String getConstellation(String birthday) {
        if (birthday == null) return null;
        String[] parts = birthday.trim().split("-");
        if (parts.length < 3) return null;
        try {
            int month = Integer.parseInt(parts[1]);
            // Only the leading digits of the third part are used, so "1990-01-08 12:00" gives day
            // 8. A third part that does not start with a digit makes parseInt throw, which yields
            // null.
            int day = Integer.parseInt(parts[2].split("[^0-9]")[0]);
            if (month < 1 || month > 12 || day < 1 || day > 31) return null;
            // Example: "1990-12-25" has month 12 and start day 22; 25 is not below 22, so index 12
            // gives 摩羯座. "1990-01-19" is below 20 and gives index 0.
            return day < CONSTELLATION_START_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
