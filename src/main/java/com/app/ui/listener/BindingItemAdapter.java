/*
 * Builds RecyclerView holders from data-binding layouts. A subclass registers a layout resource
 * for each view type with mapViewType. Holder creation inflates the mapped layout into a
 * BindingViewHolder and attaches the inherited click listeners. Binding then passes the holder's
 * binding and the item at that position to the subclass's bindItem.
 */
package com.app.ui.listener;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 *  列表适配器 base class
 */
public abstract class BindingItemAdapter<T> extends BaseItemAdapter<T, BindingViewHolder> {
    // View Callback
    protected ViewCallback viewCallback;

    /**
     * Created lazily by mapViewType, so it stays null until at least one view type has been
     * mapped.
     */
    private SparseIntArray viewTypeLayouts;

    public BindingItemAdapter(List<T> items) {
        super(items);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingHolder(parent, viewType);
    }

    public BindingViewHolder createBindingHolder(ViewGroup parent, int viewType) {
        // The false argument leaves the inflated view unattached, because RecyclerView adds item
        // views to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutForViewType(viewType), parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding);
        // Each attaches only when its listener is already set, so set them before the list
        // creates holders.
        attachClickListener(parent, viewHolder);
        attachLongClickListener(parent, viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public final void bindHolder(BindingViewHolder holder, int position) {
        // Reads items directly, so the list must still hold an entry at this position.
        bindItem(holder.getBinding(), items.get(position), position);
    }

    protected abstract void bindItem(ViewDataBinding binding, T item, int position);

    public int getLayoutForViewType(int viewType) {
        // A view type that was never mapped yields -404 instead of a layout id.
        return viewTypeLayouts.get(viewType, -404);
    }

    protected void mapViewType(int viewType, int viewLayout) {
        if (viewTypeLayouts == null) {
            viewTypeLayouts = new SparseIntArray();
        }
        // Mapping the same view type again replaces its earlier layout.
        viewTypeLayouts.put(viewType, viewLayout);
    }

    public void setViewCallback(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public String getString2(ViewDataBinding binding, int resId, Object... formatArgs) {
        // The context comes from the binding's root view, so a string can be formatted without the
        // adapter holding a Context.
        return binding.getRoot().getContext().getString(resId, formatArgs);
    }

    public Context getContext2(ViewDataBinding binding) {
        return binding.getRoot().getContext();
    }

}
