/*
 * Abstract base holding a LoadMoreRecyclerView and its RefreshLayout, plus two bindable values, an
 * empty flag and a click listener, whose setters the subclass defines. The getters only read
 * mEmpty and mClickListener, so they return false and null until the subclass stores values.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class RefreshListBaseBinding3 extends ViewDataBinding {

    public final LoadMoreRecyclerView recyclerView;

    public final RefreshLayout swipeLayout;

    protected boolean mEmpty;
    protected View.OnClickListener mClickListener;
    protected RefreshListBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LoadMoreRecyclerView recyclerView
        , RefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }
    public abstract void setEmpty(boolean Empty);

    public boolean getEmpty() {
        return mEmpty;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

}
