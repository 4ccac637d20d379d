package com.app.ui.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *
 * 适配器base class
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Holds the caller's list itself, not a copy; getItems() returns that same list.
     */
    protected List<T> items;
    private OnItemClickListener<? super T> itemClickListener; // element click listener
    private OnItemLongClickListener<T> itemLongClickListener; // element long click listener

    public BaseItemAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * set the element click listener
     */
    public void setItemClickListener(OnItemClickListener<? super T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * set the element long click listener
     */
    public void setItemLongClickListener(OnItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * attach the element click listener to the item view
     *
     * @param viewHolder the view holder
     */
    protected final void attachClickListener(final ViewGroup parent, final VH viewHolder) {
        // Returns without attaching, so a listener set later has no effect on holders already
        // created.
        if (this.itemClickListener == null) { return; }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(viewHolder, parent, v);
            }
        });
    }

    /**
     * dispatch click event
     */
    private void dispatchItemClick(RecyclerView.ViewHolder viewHolder, ViewGroup parent, View view) {
        if (this.itemClickListener == null) {
            return;
        }
        int position = viewHolder.getAdapterPosition();
        // A holder being removed or not yet laid out has no adapter position, so the click is
        // ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        T it = items.get(position);
        itemClickListener.onItemClick(parent, view, it, position);
    }

    /**
     * attach the element long click listener to the item view
     *
     * @param viewHolder the view holder
     */
    protected final void attachLongClickListener(final ViewGroup parent, final VH viewHolder) {
        // Returns without attaching, so a listener set later has no effect on holders already
        // created.
        if (this.itemLongClickListener == null) { return; }

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return dispatchItemLongClick(viewHolder, parent, v);
            }
        });
    }

    /**
     * dispatch long click event
     */
    private boolean dispatchItemLongClick(RecyclerView.ViewHolder viewHolder, ViewGroup parent, View view) {
        if (this.itemLongClickListener == null) {
            // Returning true consumes the long click even though no listener handles it.
            return true;
        }
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // A holder without an adapter position still consumes the long click.
            return true;
        }

        T it = items.get(position);
        return this.itemLongClickListener.onItemLongClick(parent, view, it, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * get items
     *
     * @return List<T> items
     */
    public List<T> getItems() {
        return items;
    }

}
