package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.TextNumView;

/**
 * Holds two TextNumView counters, three text views and a plain view for a subclass. It declares no
 * bindable variables.
 */
public abstract class TextNumBinding extends ViewDataBinding {

    public final View view;
    public final TextNumView textNum1;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextNumView textNum2;

    protected TextNumBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, TextNumView textNum1, TextView text1, TextView text2, TextView text3, TextNumView textNum2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.textNum1 = textNum1;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.textNum2 = textNum2;
    }

}
