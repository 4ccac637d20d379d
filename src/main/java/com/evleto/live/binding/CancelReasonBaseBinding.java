/*
 * Holds a button, two EditText inputs and three TextView labels as final fields set once by the
 * constructor, plus one click handler that a concrete subclass stores and wires up. The views
 * never change after construction; only the handler is mutable, through the subclass's
 * setClickHandler.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CancelReasonBaseBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; getClickHandler returns it as last set, and it is null
     * until then.
     */
    protected View.OnClickListener clickHandler;

    public final Button submitButton;
    public final EditText etCancelReason;
    public final EditText etPhone;
    public final TextView descLabel;
    public final TextView reasonLabel;
    public final TextView phoneLabel;

    protected CancelReasonBaseBinding(Object binding, View root, int localFieldCount, Button submitButton, EditText etCancelReason, EditText etPhone, TextView descLabel, TextView reasonLabel, TextView phoneLabel) {
        super(binding, root, localFieldCount);
        this.submitButton = submitButton;
        this.etCancelReason = etCancelReason;
        this.etPhone = etPhone;
        this.descLabel = descLabel;
        this.reasonLabel = reasonLabel;
        this.phoneLabel = phoneLabel;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
