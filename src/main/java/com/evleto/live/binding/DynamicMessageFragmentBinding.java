/*
 * Abstract binding base exposing one RecyclerView and an empty flag. Subclasses implement setEmpty
 * to store the flag in mEmpty, and getEmpty returns it.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicMessageFragmentBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Defaults to false until setEmpty runs.
     */
    protected boolean mEmpty;

    protected DynamicMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setEmpty(boolean empty);

    public boolean getEmpty() {
        return mEmpty;
    }
}
