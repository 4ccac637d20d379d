/*
 * An abstract holder for two text views, honorableDays and name, which are stored once in the
 * constructor and exposed as public final fields. It declares no binding variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView honorableDays;
    public final android.widget.TextView name;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             android.widget.TextView honorableDays, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.honorableDays = honorableDays;
        this.name = name;
    }
}
