/*
 * Declares a single text view, stored once by the subclass constructor.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final android.widget.TextView tvContent;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }
}
