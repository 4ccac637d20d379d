/*
 * Binds a pull-to-refresh list whose RefreshLayout is the tagged root and whose
 * LoadMoreRecyclerView is found by the recycler_view id. It binds no variables, so once the first
 * pass clears the dirty bits there is no pending work until invalidateAll runs again.
 */
package com.evleto.live.binding;

import android.view.View;

import com.ixvera.mengguo.R;

public class RecyclerListBinding extends BaseRecyclerBinding3 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is found by id, while slot 0, the root, is found by its binding tag. That is why
        // only swipeLayout has its tag cleared.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root RefreshLayout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[1]
                , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
        );
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x4 as the full-invalidation bit. Any non-zero value keeps hasPendingBindings
            // true until executeBindings clears it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts every id and stores nothing, because no variables are declared.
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
            dirtyFlags = mDirtyFlags;
            // The pass only resets the flags, since no view property is bound here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
