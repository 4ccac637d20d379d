/*
 * Declares a single text view, stored once by the subclass constructor.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SystemMessageBinding extends ViewDataBinding {

    public final android.widget.TextView text;

    protected SystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
