/*
 * Abstract holder for a layout with a plain View, two TextNumView fields and three TextView
 * fields. All are exposed as public final fields set once in the constructor, and the class
 * declares no bindable variables or setters.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.TextNumView;

public abstract class TextNumBinding extends ViewDataBinding {

    public final View dayLiveLine;
    public final TextNumView tvDate;
    public final TextView tvTime;
    public final TextView tvLiushui;
    public final TextView tvGuardCash;
    public final TextNumView textNum2;

    protected TextNumBinding(Object _bindingComponent, View _root, int _localFieldCount, View dayLiveLine, TextNumView tvDate, TextView tvTime, TextView tvLiushui, TextView tvGuardCash, TextNumView textNum2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayLiveLine = dayLiveLine;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvLiushui = tvLiushui;
        this.tvGuardCash = tvGuardCash;
        this.textNum2 = textNum2;
    }

}
