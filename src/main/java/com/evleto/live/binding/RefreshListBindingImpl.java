/*
 * Binds the refresh list layout, showing either the list or the empty layout depending on
 * hasItems. All three views are tagged, so viewsWithIds is null and mapBindings fills slots 0 to 2
 * by tag. setHasItems ORs in bit 0x1 and schedules a rebind. executeBindings then sets both
 * visibilities in one step, so exactly one of the two views is VISIBLE.
 */
package com.evleto.live.binding;

import android.view.View;

public class RefreshListBindingImpl extends RefreshListBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final com.evleto.live.ui.view.EmptyLayout emptyLayout;

    public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the refresh layout at 0, the empty layout at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
            );
        // Kept in this class because RefreshListBinding3 has no field for the empty layout.
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks 0x2. executeBindings tests 0x3, so the first pass already applies the default
        // hasItems of false: list GONE, empty layout VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setHasItems(boolean HasItems) {
        this.hasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 10, the only id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // A null value for id 10 throws when unboxed; other ids return false.
            setHasItems((boolean) variable);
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
            // Takes and clears the mask under the lock so a concurrent setter's bit lands in the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean hasItems = this.hasItems;
        int hasItemsViewVISIBLEViewGONE_1 = 0;
        int hasItemsEmptyLayoutGONERecyclerViewVISIBLE = 0;

        // 0x3 matches a hasItems change (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasItems) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }

                // val hasItemsEmptyLayoutGONERecyclerViewVISIBLE
                hasItemsEmptyLayoutGONERecyclerViewVISIBLE = ((hasItems) ? (View.GONE) : (View.VISIBLE));
                // val hasItemsViewVISIBLEViewGONE_1
                hasItemsViewVISIBLEViewGONE_1 = ((hasItems) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setHasItems(true) sets emptyLayout GONE and recyclerView VISIBLE, and false
            // reverses both.
            this.emptyLayout.setVisibility(hasItemsEmptyLayoutGONERecyclerViewVISIBLE);
            this.recyclerView.setVisibility(hasItemsViewVISIBLEViewGONE_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): null
        flag 2 (0x4L): hasItems ? View.GONE : View.VISIBLE
        flag 3 (0x8L): hasItems ? View.GONE : View.VISIBLE
        flag 4 (0x10L): hasItems ? View.VISIBLE : View.GONE
        flag 5 (0x20L): hasItems ? View.VISIBLE : View.GONE
    flag mapping end*/
}
