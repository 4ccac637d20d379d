/*
 * Binds a panel made of an empty-state view, a root container and a RecyclerView, and uses one
 * boolean to choose which of the two content views is shown. setHidden, or setVariable with id 10,
 * stores the value, sets bit 0x1 in dirtyFlags and asks for a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings later copies and clears the flags under the lock and, if either bit is
 * set, applies both visibilities. No id map is given, so mapBindings finds all three views by
 * their binding tags.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyListBinding3 extends RecyclerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public EmptyListBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root container, 1 the empty view and 2 the list;
        // the casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private EmptyListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.EmptyLayout) bindings[1]
            , (com.evleto.live.menu.PointConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // These views were found through their binding tags, and clearing the tags here leaves
        // them free once the views are stored.
        this.emptyLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the visibilities are applied even if setHidden is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (10 == variableId) {
            setHidden((boolean) variable);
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
            // Copying and zeroing under the lock means a setHidden call that lands during this
            // pass sets fresh bits for the next pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hidden = this.hidden;

        int androidxDatabindingViewDataBindingSafeUnboxHidden = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHiddenViewVISIBLEViewGONE = 0;

        // Bit 0x1 (hidden changed) or bit 0x2 (full invalidation) triggers the update; with
        // neither set, both views keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                if ((dirtyFlags & 0x3L) != 0) {
                    if (hidden) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read hidden ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxHiddenViewVISIBLEViewGONE = ((hidden) ? (View.GONE) : (View.VISIBLE));
                // read hidden ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHidden = ((hidden) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: hidden = true gives emptyLayout GONE and recyclerView VISIBLE, and hidden =
        // false gives the reverse, so exactly one of the two views is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHiddenViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHidden);
        }
    }
}
