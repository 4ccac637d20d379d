/*
 * Concrete binding for a CardImageBaseBinding layout. It builds no id map, so mapBindings locates
 * all six slots through the views' own binding tags. Slots 1 to 5 go to the parent's constructor
 * and slot 0 to the root group. It has no variables, so each rebind only clears the dirty flags.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class GetTreeLayoutBinding extends CardImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means slots are found by tag alone: slot 0 is the root, and slots 1 to 5
        // are the five views passed to the parent.
        sViewsWithIds = null;
    }

    private final android.view.ViewGroup mboundView0;

    public GetTreeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GetTreeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order: three ImageViews, then two
        // TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Each tagged view has its lookup tag cleared once it has been found, freeing the tag for
        // other use.
        this.mboundView0.setTag(null);
        this.ivGetTree.setTag(null);
        this.ivTree.setTag(null);
        this.badgeImage.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSellSuccess.setTag(null);
        // Stores this binding on the root, so the binding can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used; its value only feeds hasPendingBindings.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, though no variable is kept.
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
        synchronized(this) {
            // Read and reset under the same lock that invalidateAll takes, so the two cannot
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
