/*
 * Binds a refreshable list with an empty-state view, switching between the list and the empty
 * layout from the hasData flag held in RefreshListBinding2. setHasData marks bit 0x1 and requests
 * a rebind, and invalidateAll marks 0x2. executeBindings applies visibility when either bit is
 * set, so exactly one of the two views is visible after each pass.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyRefreshListBinding2 extends RefreshListBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    // views
    private final com.evleto.live.ui.view.EmptyLayout emptyLayout;
    // runtime
    private long dirtyFlags = -1;

    public EmptyRefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by tag: 0 is the refresh layout, 1 the empty layout and 2 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private EmptyRefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match RefreshListBinding2's constructor, list first and then the refresh
        // layout.
        super(bindingComponent, root, 0, (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2],
            (com.evleto.live.ui.view.RefreshLayout) bindings[0]);
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHasData(boolean HasData) {
        this.hasData = HasData;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost when executeBindings copies
            // and clears the flags.
            dirtyFlags |= 0x1L;
        }
        // 10 is the id that setVariable routes to setHasData.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setHasData((boolean) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean HasData = this.hasData;
        int dataLayoutVisibility1 = 0;
        int dataLayoutVisibility2 = 0;

        // Mask 0x3 covers a hasData change and a full rebind alike.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if (HasData) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // For example, hasData true gives the list VISIBLE and emptyLayout GONE, and false
                // gives the reverse. A boolean field starts false, so a fresh binding shows the
                // empty layout until setHasData(true).
                dataLayoutVisibility1 = HasData ? android.view.View.VISIBLE : android.view.View.GONE;
                dataLayoutVisibility2 = HasData ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both views are set in the same pass, so they never both show or both hide.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyLayout.setVisibility(dataLayoutVisibility2);
            this.list.setVisibility(dataLayoutVisibility1);
        }
    }
}
