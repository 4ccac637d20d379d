/*
 * Declares an icon image view and a load-more recycler view, each set once by the constructor,
 * plus an abstract click listener setter. getClickListener returns the protected clickListener
 * field, which starts null and is never assigned in this class.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BreakEggRecordBinding2 extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;

    protected View.OnClickListener clickListener;

    protected BreakEggRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
