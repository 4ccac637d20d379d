/*
 * Binds a layout holding a name text, an honorableDays text and a RecyclerView under a
 * ConstraintLayout root, handing them to RecyclerTextBinding. It declares no variables, so its
 * rebind pass only clears the dirty flag.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mengguo.R;

public class RecyclerHonorableBinding extends RecyclerTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root. The ids map tv_name to 1, tv_honorable_days to 2 and recycler_view to 3,
     * which matches the four-slot array below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.tv_honorable_days, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public RecyclerHonorableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private RecyclerHonorableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match RecyclerTextBinding's constructor: slot 3 goes to recyclerView,
        // slot 2 to honorableDays and slot 1 to name.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3],
            (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the other three views are located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag, set at construction and by any later invalidateAll.
                dirtyFlags = 0x1l;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
            // There are no variables, so nothing here touches the list or the texts.
            this.dirtyFlags = 0;
        }
    }
}
