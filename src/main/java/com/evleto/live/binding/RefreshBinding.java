/*
 * Binds the refresh layout and switches between its list and its empty layout based on the flag
 * passed to setHasData. With true the list is shown and the empty layout is GONE; with false the
 * empty layout shows and the list is GONE. The setter sets bit 0x1 and invalidateAll sets 0x2, and
 * any pass that sees either bit applies both visibilities together.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RefreshBinding extends BaseRefreshBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: all three views, the root included, are found by binding tags, which
     * the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public RefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: swipeRefreshLayout is the root at 0, emptyLayout is 1 and the list is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.EmptyLayout) bindings[1]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
            );
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit falls inside the 0x3 mask, so the first pass applies
                // visibility even before setHasData is called. The default false shows the empty
                // layout.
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
    public void setHasData(boolean Empty) {
        // Stored in the field named empty. True here means the list is shown.
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 matches the id that setVariable routes to setHasData.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // This is an unboxing cast, so a null value throws NullPointerException.
            setHasData((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = this.empty;
        int viewVISIBLE = 0;
        int viewGoneViewVISIBLE1 = 0;

        // 0x3 means the flag changed or a full rebind was requested. Either one recomputes both
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (empty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }


            // empty ? View.GONE : View.VISIBLE
            viewVISIBLE = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // This is always the inverse of the empty layout's value, so exactly one of the two
            // views is visible after the pass.
            viewGoneViewVISIBLE1 = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask, so the values are applied only when they were just computed. Their
        // default of 0 is View.VISIBLE and would otherwise show both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(viewVISIBLE);
            this.recyclerView.setVisibility(viewGoneViewVISIBLE1);
        }
    }
}
