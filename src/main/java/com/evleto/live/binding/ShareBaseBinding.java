/*
 * Stores one LinearLayout from a layout as a final public field, set once by a subclass
 * constructor. There are no variables to bind.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;

    protected ShareBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
