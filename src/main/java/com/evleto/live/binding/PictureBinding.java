/*
 * Binds a layout with more than one root view, built from a View array, and exposes a PictureView
 * and a title TextView through PictureTextBinding. It declares no variables and observes no
 * fields, so executeBindings only clears the dirty bits and never updates a view.
 */
package com.evleto.live.binding;

import android.view.View;

public class PictureBinding extends PictureTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public PictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Two slots, both filled from binding tags because no ids are mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private PictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the single root handed to ViewDataBinding, while setRootTag further down
        // receives the whole array.
        super(bindingComponent, roots[0], 0
                , (com.evleto.live.ui.view.PictureView) bindings[1]
                , (android.widget.TextView) bindings[0]
        );
        pictureView.setTag(null);
        this.titleText.setTag(null);
        // Associates every root in the array with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It keeps hasPendingBindings true until the first pass runs.
            mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted while storing nothing, because this binding has no
        // variables.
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
            dirtyFlags = mDirtyFlags;
            // Resetting the flag is the whole pass, since no view property is bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end */
}
