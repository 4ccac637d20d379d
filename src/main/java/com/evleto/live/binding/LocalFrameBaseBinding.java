/*
 * Holds three views of a local frame layout, the root, flOther and flLocal, which a subclass
 * supplies once through the constructor. It binds no variables, so callers work with the views
 * directly.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LocalFrameBaseBinding extends ViewDataBinding {

    // views
    public final com.evleto.live.ui.view.LocalFrameLayout flLocal;
    public final android.widget.FrameLayout flOther;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Each view is stored as given in a final field.
     */
    protected LocalFrameBaseBinding(Object bindingComponent, View root,
        int localFieldCount
        , com.evleto.live.ui.view.LocalFrameLayout flLocal
        , android.widget.FrameLayout flOther
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flLocal = flLocal;
        this.flOther = flOther;
        this.rootLayout = rootLayout;
    }
}
