/*
 * Binds a refresh layout that holds an empty view and a list, showing the list while refreshing is
 * true and the empty view otherwise. setRefreshing stores the value, sets bit 1 and requests a
 * rebind, while invalidateAll sets bit 2 for a full rebind. executeBindings applies both
 * visibilities when either bit is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public class RefreshListEmptyBinding extends RefreshListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so the three views are found by their binding tags: the refresh layout
     * as root in slot 0, the empty view in 1 and the list in 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * The field is private to this subclass, so only this class changes the empty view's
     * visibility.
     */
    private final EmptyLayout emptyLayout;

    public RefreshListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LoadMoreRecyclerView) bindings[2], (RefreshLayout) bindings[0]);
        this.emptyLayout = (EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, which the full rebind already covers.
            this.mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only accepted id. A null value fails when it is unboxed to boolean.
        if (10 == variableId) {
            setRefreshing((boolean) variable);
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
        int recyclerViewViewVISIBLERecyclerViewViewGONE = 0;
        int emptyLayoutViewVISIBLEEmptyLayoutViewGONE = 0;
        // Mask 3 covers both a refreshing change and a full rebind. For example,
        // setRefreshing(true) sets bit 1, so the next pass hides the empty view and shows the
        // list.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (Refreshing) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // the empty view and the list are shown alternately
            emptyLayoutViewVISIBLEEmptyLayoutViewGONE = (Refreshing) ? android.view.View.GONE : android.view.View.VISIBLE;
            recyclerViewViewVISIBLERecyclerViewViewGONE = (Refreshing) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutViewVISIBLEEmptyLayoutViewGONE);
            this.recyclerView.setVisibility(recyclerViewViewVISIBLERecyclerViewViewGONE);
        }
    }

}
