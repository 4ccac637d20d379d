/*
 * Binds a list layout in which the single boolean showEmpty decides which of two children is
 * visible: the EmptyLayout or the RecyclerView. setShowEmpty records dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets the full-rebind bit 0x2. executeBindings applies both
 * visibilities whenever either bit is pending.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.EmptyLayout;

public class EmptyListBindingImpl extends BaseListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is reached through its tag. Slot 0 is the root, 1 the
     * EmptyLayout and 2 the RecyclerView, which gives the three slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final EmptyLayout emptyLayout;

    private long mDirtyFlags = -1L;

    public EmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));
    }

    private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);

        // Sets the full-rebind bit so the first pass applies visibilities for whatever showEmpty
        // currently holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setShowEmpty(boolean value) {
        this.showEmpty = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Accepts only id 10, and any other id returns false. The boolean cast unboxes, so a null
     * value throws rather than returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setShowEmpty((boolean) variable);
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
        // Takes and clears the pending bits under the lock. A setter that runs mid-pass leaves its
        // bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dirtyFlagsShowEmptyAndLongValue = showEmpty;
        int dirtyFlagsViewIfShowEmptyEmptyLayoutVISIBLERecyclerViewGONE = 0;
        int showEmptyViewGONEEmptyLayoutGONERecyclerViewVISIBLE = 0;

        // Both visibility values are computed together and are always opposite, so exactly one
        // child is VISIBLE after the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
//                 read showEmpty ? (dirty | 8) : (dirty | 4)
                dirtyFlags |= ((dirtyFlagsShowEmptyAndLongValue) ? (0x8L) : (0x4L));
//                 read showEmpty ? (dirty | 32) : (dirty | 16)
                dirtyFlags |= ((dirtyFlagsShowEmptyAndLongValue) ? (0x20L) : (0x10L));
            }
            // read showEmpty ? View.GONE : View.VISIBLE
            dirtyFlagsViewIfShowEmptyEmptyLayoutVISIBLERecyclerViewGONE = ((dirtyFlagsShowEmptyAndLongValue) ? View.GONE : View.VISIBLE);
            // read showEmpty ? View.VISIBLE : View.GONE
            showEmptyViewGONEEmptyLayoutGONERecyclerViewVISIBLE = ((dirtyFlagsShowEmptyAndLongValue) ? View.VISIBLE : View.GONE);

        }
        // Example: showEmpty true makes emptyLayout GONE and recyclerView VISIBLE, while false
        // makes emptyLayout VISIBLE and recyclerView GONE. GONE also frees the hidden child's
        // layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(dirtyFlagsViewIfShowEmptyEmptyLayoutVISIBLERecyclerViewGONE);
            this.recyclerView.setVisibility(showEmptyViewGONEEmptyLayoutGONERecyclerViewVISIBLE);
        }
    }
}
