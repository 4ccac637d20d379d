/*
 * An abstract holder exposing a RecyclerView and two text views, honorableDays and name, as public
 * final fields that a subclass sets once from its mapped views.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView honorableDays;
    public final android.widget.TextView name;

    /**
     * Subclasses pass the views in this order: the list, honorableDays, then name.
     */
    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.recyclerview.widget.RecyclerView recyclerView,
                                  android.widget.TextView honorableDays, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.honorableDays = honorableDays;
        this.name = name;
    }
}
