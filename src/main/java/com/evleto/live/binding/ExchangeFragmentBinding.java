/*
 * Declares the views and click handler shared by an exchange screen's binding. The hot and rate
 * text views and the recycler view are fixed at construction, while the handler is written by the
 * subclass's setClickHandler and read back through getClickHandler.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExchangeFragmentBinding extends ViewDataBinding {

    public final android.widget.TextView hotView;

    public final android.widget.TextView rateView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stays null until the subclass's setClickHandler runs; the subclass installs it on its
     * clickable views during executeBindings.
     */
    protected android.view.View.OnClickListener mClickHandler;

    protected ExchangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView hotView,
        android.widget.TextView rateView,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotView = hotView;
        this.rateView = rateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
