/*
 * Exposes one TextView, stored in a final field by the subclass constructor, and declares no
 * variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RealNameBinding extends ViewDataBinding {

    public final android.widget.TextView verifyButton;

    protected RealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
    }
}
