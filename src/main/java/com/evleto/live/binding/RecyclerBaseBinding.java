/*
 * Holds the single RecyclerView of a list page, which a subclass constructor passes in once and
 * which is exposed as a final field. No variables are bound.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBaseBinding(Object bindingComponent, View root,
        int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
