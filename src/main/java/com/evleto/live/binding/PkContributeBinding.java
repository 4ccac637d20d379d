/*
 * Base binding for a list screen whose only exposed view is a LoadMoreRecyclerView; a subclass
 * finds that view and passes it to the constructor, which stores it in recyclerView.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkContributeBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    protected PkContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
