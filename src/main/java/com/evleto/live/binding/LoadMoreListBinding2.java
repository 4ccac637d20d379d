/*
 * Ties one boolean, set through setHasData or setVariable id 10, to the visibility of an
 * empty-state layout and a load-more list. The setter stores the value in mEmpty, raises dirty bit
 * 0x1, notifies observers and requests a rebind; invalidateAll raises 0x2. executeBindings
 * snapshots and clears the flags under the lock. If either bit is present, it gives the two views
 * opposite visibilities. The empty layout is held privately here, while the list and refresh
 * layout live in the base class.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.RefreshLayout;

public class LoadMoreListBinding2 extends LoadMoreListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final EmptyLayout emptyLayout;

    public LoadMoreListBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so the three views come only from tags: slot 0 the refresh layout, 1
        // the empty layout, 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadMoreListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LoadMoreRecyclerView) bindings[2]
                , (RefreshLayout) bindings[0]
        );
        // The empty layout is not among the base fields, so it is cast and kept here.
        this.emptyLayout = (EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind and 0x1 marks a new has-data value. Both sit under the 0x3
            // mask, so either reapplies both visibilities.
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
    public void setHasData(boolean empty) {
        // The value is saved before the dirty bit so the scheduled rebind reads it.
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A null or non-Boolean value for id 10 throws at the unboxing
        // cast.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        int javaLangObjectListViewAndroidViewViewGONEListViewAndroidViewViewGONE = 0;
        int javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = 0;

        // The 0x3 mask catches both a new value and a full rebind.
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


            // Example: setHasData(true) yields GONE for the empty layout and VISIBLE for the list;
            // false yields VISIBLE and GONE.
            javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            javaLangObjectListViewAndroidViewViewGONEListViewAndroidViewViewGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Without either bit, both views keep their last visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(javaLangObjectEmptyLayoutAndroidViewViewGONEEmptyLayoutAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(javaLangObjectListViewAndroidViewViewGONEListViewAndroidViewViewGONE);
        }
    }
}
