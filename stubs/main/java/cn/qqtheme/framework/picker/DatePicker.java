// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served): the date picker,
// a DateTimePicker showing only the date wheels, reporting turned wheels and the submitted date.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private OnWheelListener onWheelListener;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    /**
     * The mode goes on to DateTimePicker, which ignores it and always shows year, month and day.
     * The library's DatePicker picks its wheels by mode, so YEAR_MONTH there drops the day wheel.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity, mode);
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    @Override
    protected void onWheeled(int wheel, int index, String item) {
        if (onWheelListener == null) {
            return;
        }
        if (wheel == 0) {
            onWheelListener.onYearWheeled(index, item);
        } else if (wheel == 1) {
            onWheelListener.onMonthWheeled(index, item);
        } else {
            onWheelListener.onDayWheeled(index, item);
        }
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
