// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served): the date part of
// the date-time picker: year, month and day wheels limited to the range from rangeStart to
// rangeEnd, each wheel refilling the ones after it when turned. Only the year-month-day layout.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

public class DateTimePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;

    private final ArrayList<String> years = new ArrayList<>();
    private final ArrayList<String> months = new ArrayList<>();
    private final ArrayList<String> days = new ArrayList<>();
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private int selectedYearIndex = 0;
    private int selectedMonthIndex = 0;
    private int selectedDayIndex = 0;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private final boolean resetWhileWheel = true;
    private WheelView yearView, monthView, dayView;

    /**
     * The mode argument is ignored, so this stub only ever builds year, month and day wheels; the
     * library's DateTimePicker also offers hour and minute wheels.
     */
    public DateTimePicker(Activity activity, int mode) {
        super(activity);
        fillYears();
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        fillYears();
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        fillYears();
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYearIndex = indexOf(years, year);
        fillMonths();
        selectedMonthIndex = indexOf(months, month);
        fillDays();
        selectedDayIndex = indexOf(days, day);
        refreshWheels();
    }

    /** Told when the year (0), month (1) or day (2) wheel is turned. */
    protected void onWheeled(int wheel, int index, String item) {
    }

    public String getSelectedYear() {
        return years.isEmpty() ? "" : years.get(selectedYearIndex);
    }

    public String getSelectedMonth() {
        return months.isEmpty() ? "" : months.get(selectedMonthIndex);
    }

    public String getSelectedDay() {
        return days.isEmpty() ? "" : days.get(selectedDayIndex);
    }

    private void fillYears() {
        years.clear();
        for (int y = Math.min(startYear, endYear); y <= Math.max(startYear, endYear); y++) {
            years.add(String.valueOf(y));
        }
        selectedYearIndex = clamp(selectedYearIndex, years);
        fillMonths();
        refreshWheels();
    }

    private void fillMonths() {
        months.clear();
        int year = years.isEmpty() ? startYear : Integer.parseInt(years.get(selectedYearIndex));
        int from = year == startYear ? startMonth : 1;
        int to = year == endYear ? endMonth : 12;
        for (int m = from; m <= to; m++) {
            months.add(fillZero(m));
        }
        selectedMonthIndex = clamp(selectedMonthIndex, months);
        fillDays();
    }

    private void fillDays() {
        days.clear();
        if (years.isEmpty() || months.isEmpty()) {
            return;
        }
        int year = Integer.parseInt(years.get(selectedYearIndex));
        int month = Integer.parseInt(months.get(selectedMonthIndex));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int from = year == startYear && month == startMonth ? startDay : 1;
        int to = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            to = Math.min(to, endDay);
        }
        for (int d = from; d <= to; d++) {
            days.add(fillZero(d));
        }
        selectedDayIndex = clamp(selectedDayIndex, days);
    }

    private static String fillZero(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    private static int clamp(int index, List<String> list) {
        return Math.max(0, Math.min(index, list.size() - 1));
    }

    private static int indexOf(List<String> list, int value) {
        for (int i = 0; i < list.size(); i++) {
            if (Integer.parseInt(list.get(i)) == value) {
                return i;
            }
        }
        // out of range: the nearer end
        return list.isEmpty() || value < Integer.parseInt(list.get(0)) ? 0 : list.size() - 1;
    }

    private void refreshWheels() {
        if (yearView == null) {
            return;
        }
        yearView.setItems(years, selectedYearIndex);
        monthView.setItems(months, selectedMonthIndex);
        dayView.setItems(days, selectedDayIndex);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        yearView = addWheel(layout, yearLabel);
        monthView = addWheel(layout, monthLabel);
        dayView = addWheel(layout, dayLabel);
        refreshWheels();
        yearView.setOnItemSelectListener(index -> {
            selectedYearIndex = index;
            onWheeled(0, index, years.get(index));
            if (resetWhileWheel) {
                selectedMonthIndex = 0;
                selectedDayIndex = 0;
            }
            fillMonths();
            refreshWheels();
        });
        monthView.setOnItemSelectListener(index -> {
            selectedMonthIndex = index;
            onWheeled(1, index, months.get(index));
            if (resetWhileWheel) {
                selectedDayIndex = 0;
            }
            fillDays();
            refreshWheels();
        });
        dayView.setOnItemSelectListener(index -> {
            selectedDayIndex = index;
            onWheeled(2, index, days.get(index));
        });
        return layout;
    }

    private WheelView addWheel(LinearLayout layout, String label) {
        WheelView wheel = createWheelView();
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (!TextUtils.isEmpty(label)) {
            layout.addView(createLabelView(label));
        }
        return wheel;
    }

    /**
     * Submitting does nothing here, and this stub has no pick listener at all; the library's
     * picker hands the chosen values to a listener on submit.
     */
    @Override
    protected void onSubmit() {
    }
}
