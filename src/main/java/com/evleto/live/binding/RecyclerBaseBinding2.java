/*
 * Stores a RecyclerView and a title TextView from a layout as final public fields, set once by a
 * subclass constructor. It declares no variables, so there is nothing to bind beyond these views.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    protected RecyclerBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
