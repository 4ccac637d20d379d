/*
 * Abstract binding for a date-range picker: cancel and complete text views, start and end date
 * texts with their indicator views, a line view, tvTo and a FrameLayout container for the picker.
 * The views are final fields set once by the constructor. The click handler is a layout variable
 * whose setter a subclass implements.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WheelPickerBaseBinding extends ViewDataBinding {

    public final android.view.View endDateIndicator;

    public final android.view.View line;

    public final android.view.View startDateIndicator;

    public final android.widget.TextView tvCancel;

    public final android.widget.TextView tvComplete;

    public final android.widget.TextView tvEndDate;

    public final android.widget.TextView tvStartDate;

    public final android.widget.TextView tvTo;

    public final android.widget.FrameLayout pickerContainer;

    /**
     * Protected so that only the subclass's setOnClickListener changes it; getOnClickListener
     * returns whatever is stored, which is null until then.
     */
    protected android.view.View.OnClickListener clickHandler;

    protected WheelPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View endDateIndicator, android.view.View line, android.view.View startDateIndicator, android.widget.TextView tvCancel, android.widget.TextView tvComplete, android.widget.TextView tvEndDate, android.widget.TextView tvStartDate, android.widget.TextView tvTo, android.widget.FrameLayout pickerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDateIndicator = endDateIndicator;
        this.line = line;
        this.startDateIndicator = startDateIndicator;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvTo = tvTo;
        this.pickerContainer = pickerContainer;
    }

    /**
     * A binding method, unrelated to View.setOnClickListener despite the name; the subclass
     * implements how the handler is stored and bound.
     */
    public abstract void setOnClickListener(android.view.View.OnClickListener clickHandler);

    public android.view.View.OnClickListener getOnClickListener() {
        return clickHandler;
    }
}
