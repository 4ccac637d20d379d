/*
 * Abstract data-binding holder for a layout made of a single TextView, kept in the public final
 * text field.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleTextBinding extends ViewDataBinding {
    public final TextView text;

    protected BaseSimpleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
