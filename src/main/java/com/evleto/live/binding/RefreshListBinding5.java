/*
 * Binds a RefreshLayout root holding an EmptyLayout and a LoadMoreRecyclerView, and switches which
 * of the two is visible from the empty flag. setEmpty sets dirty bit 0x1 and invalidateAll sets
 * 0x4; executeBindings acts when either bit in the mask 0x5 is set. setClickListener only stores
 * its value and triggers no rebind.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RefreshListBinding5 extends RefreshListBaseBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all three slots come from binding tags, with the RefreshLayout in slot 0 as
        // the root.
        sViewsWithIds = null;
    }
    private final com.evleto.live.ui.view.EmptyLayout emptyLayout;

    /**
     * Bits: 0x1 empty changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
            );
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setEmpty(boolean Empty) {
        // Example: setEmpty(true) sets bit 0x1, and the next pass swaps the two views' visibility.
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the id setVariable routes to setEmpty.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
            // Stores the listener with no dirty bit or notification, and setVariable has no id for
            // it, so only this method sets it.
            this.mClickListener = ClickListener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast unboxes through Boolean, so a null value throws NullPointerException.
            setEmpty((boolean) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        // Both start at 0 but are applied only inside the 0x5 block, where they always get
        // opposite values, so exactly one of the two views is shown.
        int emptyLayoutAndroidVisibility = 0;
        int recyclerViewAndroidVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if(empty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    // 8 is View.GONE, 0 is View.VISIBLE
                    emptyLayoutAndroidVisibility = ((empty) ? (8) : (0));
                    recyclerViewAndroidVisibility = ((empty) ? (0) : (8));
                }
        }
        // A full rebind (0x4) also lands here, so the first pass applies the default mEmpty of
        // false even before setEmpty is ever called.
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutAndroidVisibility);
            this.recyclerView.setVisibility(recyclerViewAndroidVisibility);
        }
    }
}
