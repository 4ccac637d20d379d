/*
 * Binds a ten-view anchor row to AgeSexStarBinding. The age and sex layout, an icon, two
 * PictureViews, a StarLayout and four text views go to the superclass in array order 1 to 9, and
 * only the root FrameLayout stays here. The layout declares no variables, so executeBindings
 * touches no view and only clears the dirty flags.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class AnchorManageAdapterBinding extends AgeSexStarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout mboundView0;

    public AnchorManageAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is index 0 for the root plus the nine views passed to the superclass; each of them
        // is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AnchorManageAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.AgeSexLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.evleto.live.ui.view.PictureView) bindings[3]
            , (com.evleto.live.ui.view.PictureView) bindings[4]
            , (com.evleto.live.ui.view.StarLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ageSexLayout.setTag(null);
        this.ivFamilyIcon.setTag(null);
        this.leftPicture.setTag(null);
        this.ivLiving.setTag(null);
        this.starLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvIdx.setTag(null);
        this.tvTime.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. Setting it and calling requestRebind schedules a rebind, which
            // runs executeBindings.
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
        // Returns true for every id and stores nothing, since no variable exists to hold it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
