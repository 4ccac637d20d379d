/*
 * Drives two views of a layout rooted in a RefreshLayout from one visible flag. The
 * LoadMoreRecyclerView is shown when the flag is true, and the EmptyLayout is shown when it is
 * false. setVisible stores the flag and schedules a rebind, and executeBindings then sets both
 * visibilities in the same pass. After each pass one of the two views is VISIBLE and the other is
 * GONE.
 */
package com.evleto.live.binding;

import android.view.View;

public class EmptyRefreshBinding2 extends LoadMoreListBinding3 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id: all three slots come from binding tags, which is why the
     * constructor clears the tag on each of them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final com.evleto.live.ui.view.EmptyLayout emptyLayout;

    public EmptyRefreshBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the RefreshLayout root, the EmptyLayout and the LoadMoreRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyRefreshBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
                , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
        );
        // The EmptyLayout is kept only in this class, because the parent binding exposes just the
        // list and the refresh views.
        emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with visible at its default of false, so the EmptyLayout starts
        // VISIBLE and the list starts GONE until setVisible(true) is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 on its own still meets the 0x3 mask that executeBindings tests, so a full
            // invalidation reapplies both visibilities.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        // The flag is stored before bit 0x1 is marked, so the next pass that reads this.visible
        // sees the new value.
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 10, the id setVariable maps to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast unboxes a Boolean. A null value throws NullPointerException, and a
            // non-Boolean value throws ClassCastException, in both cases before any state changes.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the flags atomically, so a setVisible call made during the pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = 0;
        boolean visible = this.visible;
        int visibleLoadMoreListAndroidViewViewGONELoadMoreListAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (visible) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities come from the one flag. For visible true, the empty layout gets
            // GONE and the list gets VISIBLE; for false the two values are swapped.
            visibleEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = ((visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            visibleLoadMoreListAndroidViewViewGONELoadMoreListAndroidViewViewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both setVisibility calls sit under the same mask, so every pass that reaches them
        // updates the two views together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(visibleEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(visibleLoadMoreListAndroidViewViewGONELoadMoreListAndroidViewViewVISIBLE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end */
}
