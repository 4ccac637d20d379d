/*
 * Declares a search list's RecyclerView and input EditText, plus an empty flag whose setter each
 * subclass supplies.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.EditText searchInput;

    /**
     * Holds whatever the subclass's setEmpty last stored; getEmpty returns it unchanged, and it is
     * false before any call.
     */
    protected boolean mEmpty;

    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public abstract void setEmpty(boolean empty);

    public boolean getEmpty() {
        return mEmpty;
    }
}
