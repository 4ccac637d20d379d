/*
 * Binds a list layout made of a PointConstraintLayout root, an EmptyLayout and a RecyclerView to
 * one boolean variable that decides which of the two children is visible. setHasData stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full
 * refresh. executeBindings takes and clears the bits under the lock, then updates both
 * visibilities whenever either bit is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;

public class EmptyListBinding2 extends BaseEmptyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three come from slots 0 to 2 as filled by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final EmptyLayout emptyLayout;

    public EmptyListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.menu.PointConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
    public void setHasData(boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            // Bit 0x1 marks only the variable as changed; the lock is the same one executeBindings
            // holds while reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable routes to this method, so observers of that
        // property learn of the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not hold it; the cast
        // unboxes to boolean, so a null or non-Boolean value throws.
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        boolean showEmpty = false;
        int listVisibility = 0;
        int emptyVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        showEmpty = this.showEmpty;
        // Mask 0x3 covers both the variable bit and the full-refresh bit, so the first pass after
        // construction also sets visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: setHasData(true) gives emptyLayout GONE and recyclerView VISIBLE;
                // false, the default, gives emptyLayout VISIBLE and recyclerView GONE.
                emptyVisibility = ((showEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                listVisibility = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
