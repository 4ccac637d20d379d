/*
 * Abstract holder for a panel with an empty layout, a root PointConstraintLayout and a
 * RecyclerView, plus one bound hidden flag. The constructor only stores the views. setHidden is
 * left to a subclass, and getHidden reads the stored field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.menu.PointConstraintLayout;
import com.evleto.live.ui.view.EmptyLayout;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, PointConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * False until a subclass's setHidden changes it.
     */
    protected boolean hidden;

    public abstract void setHidden(boolean hidden);

    public boolean getHidden() {
        return hidden;
    }

    public final com.evleto.live.ui.view.EmptyLayout emptyLayout;
    public final com.evleto.live.menu.PointConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
