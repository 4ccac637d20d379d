package com.evleto.live.ui.df;

import android.app.Activity;
import android.graphics.Color;

import java.util.Calendar;

public class RangeDatePicker extends cn.qqtheme.framework.a.a_2 {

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
        // at that point; calling c() and d() earlier would have their stored values overwritten by
        // those initial values.
        initDefaults();
    }

    private void initDefaults() {
        a(false);
        e(Color.parseColor("#333333"));
        j(Color.parseColor("#333333"));
        b(false);
        f(Color.parseColor("#EBEBEB"));
        d(Color.parseColor("#333333"));
        l(Color.parseColor("#898989"));

        c(18);
        n(18);
        m(18);
        h(Color.parseColor("#EBEBEB"));
        b(10);
        c(20, 0);

        // Goes through the override below, so the recorded start matches what the parent picker
        // was given.
        c(startYear, startMonth, startDay);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March comes back as 2 and is sent as 3. The end of the
        // range is today's date.
        d(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void c(int startYear, int startMonth, int startDay) {
        super.c(startYear, startMonth, startDay);
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    @Override
    public void d(int endYear, int endMonth, int endDay) {
        super.d(endYear, endMonth, endDay);
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    @Override
    public void e(int year, int month, int day) {
        int y = year;
        int m = month;
        int d = day;
        if (y < startYear && m < startMonth && d < startDay) {
            y = startYear;
            m = startMonth;
            d = startDay;
        } else if (y > endYear && m > endMonth && d > endDay) {
            y = endYear;
            m = endMonth;
            d = endDay;
        }
        super.e(y, m, d);
    }
}
