/*
 * Drives the visibility of an empty-state layout and a list from one boolean. setEmpty, or
 * setVariable with id 10, saves the value, raises dirty bit 0x1, notifies property observers and
 * requests a rebind; invalidateAll raises bit 0x2. When executeBindings runs, it snapshots and
 * clears the flags under the lock. If either bit was raised, it sets the two views to opposite
 * visibilities according to the stored value.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.RefreshLayout;

public class EmptyRefreshListBinding extends EmptyRefreshListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * All bits start set; the invalidateAll at the end of the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id map, the three views are found only through their tags: slot 0 holds the
        // refresh layout, slot 1 the empty layout, slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (RefreshLayout) bindings[0]
        );
        // Removes the tags that located these views, so the views' tag slots are free afterwards.
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a changed flag. executeBindings tests them together
            // with 0x3, so either one reapplies both visibilities.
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
    public void setEmpty(boolean empty) {
        // The flag is saved first so that the rebind scheduled below sees the new value.
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 10 matches the id accepted by setVariable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids yield false. For id 10, a null value or one that is not a Boolean throws at
        // the unboxing cast.
        if (10 == variableId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        int javaLangObjectRecyclerViewAndroidViewViewGONERecyclerViewAndroidViewViewGONE = 0;
        int javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = 0;

        // Both the value-changed bit and the full-rebind bit fall under the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // Example: with empty true the empty layout becomes GONE and the list VISIBLE; with
            // empty false it is VISIBLE and GONE.
            javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            javaLangObjectRecyclerViewAndroidViewViewGONERecyclerViewAndroidViewViewGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // If no relevant bit was raised, both views keep their previous visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(javaLangObjectRecyclerViewAndroidViewViewGONERecyclerViewAndroidViewViewGONE);
        }
    }
}
