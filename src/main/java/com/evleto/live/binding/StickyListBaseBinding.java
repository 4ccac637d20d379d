/*
 * Holds an EmptyLayout and a StickyRecyclerView plus two bound values, an empty flag and a click
 * handler. Subclasses implement the two setters, and the getters return the protected fields those
 * setters fill.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.ui.view.StickyRecyclerView;
import com.evleto.live.ui.view.EmptyLayout;

public abstract class StickyListBaseBinding extends ViewDataBinding {

    protected View.OnClickListener clickHandler;
    protected boolean isEmpty;
    public final EmptyLayout emptyLayout;
    public final StickyRecyclerView recyclerView;

    protected StickyListBaseBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, StickyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickHandler(View.OnClickListener ClickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setEmpty(boolean Empty);

    /**
     * Returns false until a subclass setter stores a value.
     */
    public boolean getEmpty() {
        return isEmpty;
    }
}
