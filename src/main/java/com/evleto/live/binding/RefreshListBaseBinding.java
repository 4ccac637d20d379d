/*
 * Holds the views of a ConstraintLayout list screen as final fields: an EmptyLayout, a
 * LoadMoreRecyclerView, a RefreshLayout and two labels. It also keeps two bound variables, a
 * loading flag and a click handler. Subclasses implement the setters, and the getters return the
 * stored values.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    /**
     * False until setLoading stores a value; only subclasses or classes in this package can write
     * it.
     */
    protected boolean loading;
    /**
     * Null until a subclass's setClickHandler stores a handler.
     */
    protected View.OnClickListener clickHandler;

    public final ConstraintLayout rootLayout;
    public final EmptyLayout emptyView;
    public final LoadMoreRecyclerView listView;
    public final RefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView actionView;

    protected RefreshListBaseBinding(Object binding, View root, int localFieldCount,
                                     ConstraintLayout rootLayout, EmptyLayout emptyView, LoadMoreRecyclerView listView, RefreshLayout refreshLayout,
                                     TextView titleView, TextView actionView) {
        super(binding, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return loading;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
