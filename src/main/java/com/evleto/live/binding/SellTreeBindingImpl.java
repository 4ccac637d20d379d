/*
 * Binds a layout whose root is a generic ViewGroup holding five ImageViews, passed to
 * StarRatingBinding as its tree image and four star images. No variables are declared, so
 * executeBindings only clears the full-refresh flag, and callers set the images through the public
 * fields.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class SellTreeBindingImpl extends StarRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five image views are found by id at slots 1 to 5, in the order StarRatingBinding's
        // constructor takes them.
        sViewsWithIds.put(R.id.iv_sell_tree, 1);
        sViewsWithIds.put(R.id.iv_star1, 2);
        sViewsWithIds.put(R.id.iv_star2, 3);
        sViewsWithIds.put(R.id.iv_star3, 4);
        sViewsWithIds.put(R.id.iv_star4, 5);
    }

    /**
     * Typed as ViewGroup rather than a specific layout class, so the root can be any container.
     */
    private final android.view.ViewGroup mboundView0;

    public SellTreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests a 6-slot array: the root plus the five images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SellTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 1 becomes ivSellTree and slots 2 to 5 become ivStar1 to
        // ivStar4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and marks a full refresh.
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
        // Accepts any variable id and stores nothing.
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
        // Reads and clears the flags together under the lock; no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
