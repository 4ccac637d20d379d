/*
 * Binds the single boolean empty to the visibility of an empty-state layout and a list. Calling
 * setEmpty, or setVariable with id 10, stores the flag, marks dirty bit 0x1, notifies observers
 * and requests a rebind; invalidateAll marks bit 0x2 instead. executeBindings takes the flags
 * under the lock. If either bit is set, it gives the two views opposite visibilities based on the
 * current flag.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.RefreshLayout;

public class EmptyListBinding extends EmptyListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three views come from their layout tags: index 0 is the
        // refresh layout, 1 the empty layout and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (RefreshLayout) bindings[0]
        );
        // Clears the three tags that mapBindings read, leaving each view's tag free.
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means empty changed. Both fall under the
            // 0x3 mask in executeBindings, so either one refreshes both visibilities.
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
        // The value is stored before the dirty bit is set, so the rebind requested below reads the
        // new value.
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to tell the caller the variable was not taken. For id 10, a
        // null or non-Boolean value fails at the unboxing cast with an exception.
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

        // The 0x3 mask covers both the changed-value bit and the full-rebind bit.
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


            // Example: empty true gives GONE for the empty layout and VISIBLE for the list; empty
            // false gives VISIBLE and GONE.
            javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            javaLangObjectRecyclerViewAndroidViewViewGONERecyclerViewAndroidViewViewGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With no relevant dirty bit, neither view is touched and the last applied visibilities
        // stay.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(javaLangObjectRecyclerViewAndroidViewViewGONERecyclerViewAndroidViewViewGONE);
        }
    }
}
