/*
 * Binds a refreshable list screen so that one boolean variable switches between an empty layout
 * and the list with its count label. No ids are registered: the refresh layout, empty layout, list
 * and count label are all placed by their binding tags, which the constructor then clears.
 * setEmpty sets flag 0x1 and invalidateAll sets 0x2, and executeBindings recomputes visibility
 * whenever either bit is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.EmptyLayout;

public class LoadMoreBindingImpl extends LoadMoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view carries a binding tag, so mapBindings needs no id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final EmptyLayout emptyLayout;
    private final TextView countView;

    public LoadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so swipeLayout is the layout's root view.
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
        );
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.countView = (android.widget.TextView) bindings[3];
        this.countView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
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
    public void setEmpty(boolean Empty) {
        // Sets bit 0x1 on every call, even when the value is unchanged, so every call reapplies
        // the visibilities.
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Unboxing a null Object throws NullPointerException, and a non-Boolean throws
            // ClassCastException.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = this.empty;
        int emptyLayoutViewVISIBLEViewGONE = 0;
        int countViewViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    // mark which branch of the visibility expressions was taken
                    if(empty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // 8 = View.GONE, 0 = View.VISIBLE
                    emptyLayoutViewVISIBLEViewGONE = (empty) ? 8 : 0;
                    countViewViewVISIBLEViewGONE = (empty) ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, empty true gives 8 to the empty layout and 0 to the count label and the
            // list, and false gives 0 and 8. The list reuses the count label's value, so the two
            // are always shown or hidden together.
            this.emptyLayout.setVisibility(emptyLayoutViewVISIBLEViewGONE);
            this.countView.setVisibility(countViewViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(countViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
