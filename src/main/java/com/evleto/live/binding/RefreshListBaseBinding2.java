/*
 * Holds the views of a refreshable list layout together with two bound values: an empty flag and a
 * click handler. A subclass supplies the views through the constructor and implements both
 * setters. Those setters store into the protected fields that the getters read back.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class RefreshListBaseBinding2 extends ViewDataBinding {

    protected View.OnClickListener clickHandler;
    /**
     * False until setEmpty runs. RefreshListBinding uses it to choose which of emptyLayout and
     * recyclerView is shown.
     */
    protected boolean isEmpty;
    public final ConstraintLayout rootLayout;
    public final Button retryButton;
    public final EmptyLayout emptyLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final RefreshLayout refreshLayout;

    /**
     * Each view argument is kept in a public final field, so it cannot be swapped after
     * construction.
     */
    protected RefreshListBaseBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Button retryButton, EmptyLayout emptyLayout, LoadMoreRecyclerView recyclerView, RefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setClickHandler(View.OnClickListener ClickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setEmpty(boolean Empty);

    public boolean getEmpty() {
        return isEmpty;
    }
}
