/*
 * Base for the recycler adapters here: it keeps the item list, reports its size, and routes row
 * clicks to one OnItemClickListener along with the clicked item and its position.
 */
package com.example.album;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> items;
    private OnItemClickListener<T> itemClickListener;

    public BaseListAdapter(List<T> items) {
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    protected final void bindItemClick(final ViewGroup parent, VH holder) {
        // The listener is checked when the holder is created, so a listener set after rows exist
        // never reaches those rows.
        if (itemClickListener == null) return;
        final VH _holder = holder;
        holder.itemView.setOnClickListener(view -> dispatchItemClick(_holder, parent, view));
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, ViewGroup parent, View item) {
        if (itemClickListener == null) return;
        int position = holder.getAdapterPosition();
        // -1 is the position reported for a holder no longer bound to adapter data, such as one
        // being removed. Clicks on such a holder are dropped.
        if (position == -1) return;

        itemClickListener.onItemClick(parent, item, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
