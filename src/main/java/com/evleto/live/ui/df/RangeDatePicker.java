/*
 * Extends a third-party DatePicker with a fixed look, cyclic scrolling and a default range that
 * runs from the start fields to the current day. It keeps its own copy of the range whenever a
 * range setter is called. setSelectedItem uses that copy to clamp any requested date into the
 * range before passing it to the picker.
 */
package com.evleto.live.ui.df;

import android.app.Activity;
import android.graphics.Color;

import java.util.Calendar;

public class RangeDatePicker extends cn.qqtheme.framework.picker.DatePicker {

    /**
     * These fields mirror the range last passed to the picker and are read only by
     * setSelectedItem. The end values below are replaced by today's date when the constructor
     * runs.
     */
    private int startYear = 1970;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2020;
    private int endMonth = 12;
    private int endDay = 31;

    public RangeDatePicker(Activity activity) {
        this(activity, 0);
    }

    public RangeDatePicker(Activity activity, int theme) {
        super(activity, theme);
        // Runs after super() returns, because the start/end fields only get their initial values
        // at that point; calling setRangeStart() and setRangeEnd() earlier would have their stored values overwritten by
        // those initial values.
        initDefaults();
    }

    private void initDefaults() {
        setCycleDisable(false);
        setCancelTextColor(Color.parseColor("#333333"));
        setSubmitTextColor(Color.parseColor("#333333"));
        setTopLineVisible(false);
        setDividerColor(Color.parseColor("#EBEBEB"));
        setTextColor(Color.parseColor("#333333"));
        setLabelTextColor(Color.parseColor("#898989"));

        setTextSize(18);
        setCancelTextSize(18);
        setSubmitTextSize(18);
        setTopLineColor(Color.parseColor("#EBEBEB"));
        setTopPadding(10);
        setContentPadding(20, 0);

        setRangeStart(startYear, startMonth, startDay);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based months used elsewhere
        // in this class.
        setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void setRangeStart(int startYear, int startMonth, int startDay) {
        super.setRangeStart(startYear, startMonth, startDay);
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    @Override
    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        super.setRangeEnd(endYear, endMonth, endDay);
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    /**
     * Dates are compared year first, then month, then day. With the default start of (1970, 1, 1),
     * an input of (1969, 12, 31) becomes the start date, and any input after the end date becomes
     * the end date. The day is not checked against the month's length. A date inside the range
     * passes through unchanged.
     */
    @Override
    public void setSelectedItem(int year, int month, int day) {
        int y = year;
        int m = month;
        int d = day;
        if (y < startYear || (y == startYear && (m < startMonth || (m == startMonth && d < startDay)))) {
            y = startYear;
            m = startMonth;
            d = startDay;
        } else if (y > endYear || (y == endYear && (m > endMonth || (m == endMonth && d > endDay)))) {
            y = endYear;
            m = endMonth;
            d = endDay;
        }
        super.setSelectedItem(y, m, d);
    }
}
