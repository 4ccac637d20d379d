/*
 * Binds the list page layout, showing either the list or the empty view depending on refreshing
 * and forwarding clicks on the image view to a replaceable click listener. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings applies the visibilities when
 * refreshing changed or on a full rebind, and attaches the click dispatcher only on a full rebind.
 * The dispatcher reads clickListener at click time, so swapping the listener needs no view update.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public class ListPageClickBinding extends ListPageBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all four views are found by their binding tags: the refresh layout as
     * root in slot 0, the empty view in 1, the list in 2 and the image view in 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means refreshing changed, bit 2 means clickListener changed and bit 4 means a full
     * rebind. Every access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ListPageClickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListPageClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (EmptyLayout) bindings[1], (LoadMoreRecyclerView) bindings[2], (RefreshLayout) bindings[0]);
        this.imageView.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // executeBindings never tests bit 2. The new listener still takes effect because the
            // dispatcher reads the field on each click.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 maps to refreshing and id 6 to clickListener, and other ids return false. A null
        // value for id 10 fails when it is unboxed to boolean.
        if (10 == variableId) {
            setRefreshing((boolean) variable);
        }
        else if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean Refreshing = this.refreshing;
        View.OnClickListener clickListener = this.clickListener;
        int recyclerViewViewVISIBLERecyclerViewViewGONE = 0;
        int emptyLayoutViewVISIBLEEmptyLayoutViewGONE = 0;
        // Mask 5 is bit 1 or bit 4, so the visibilities are recomputed when refreshing changed or
        // on a full rebind. For example, refreshing false gives the list GONE and the empty view
        // VISIBLE.
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 5) != 0) {
                if (Refreshing) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // the list and the empty view are shown alternately
            recyclerViewViewVISIBLERecyclerViewViewGONE = (Refreshing) ? android.view.View.VISIBLE : android.view.View.GONE;
            emptyLayoutViewVISIBLEEmptyLayoutViewGONE = (Refreshing) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The dispatcher is attached once per full rebind and stays attached across later
        // setClickListener calls.
        if ((dirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 5) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutViewVISIBLEEmptyLayoutViewGONE);
            this.recyclerView.setVisibility(recyclerViewViewVISIBLERecyclerViewViewGONE);
        }
    }

    private final View.OnClickListener mCallback;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        android.view.View.OnClickListener ClickListener = null;
        ClickListener = this.clickListener;
        // With no listener set the click is ignored. sourceId is not checked because only one
        // dispatcher exists.
        if (ClickListener != null) {
            ClickListener.onClick(callbackView);
        }
    }

}
