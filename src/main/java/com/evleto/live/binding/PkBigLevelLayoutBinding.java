/*
 * Binds a layout with several top-level views, passed in as an array. mapBindings searches every
 * root for the four mapped ids and fills a five-slot array; the first root becomes the binding's
 * root, and the tag is set across the whole array. With no variables, the constructor's
 * invalidateAll schedules one pass, and executeBindings only clears the dirty flags.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PkBigLevelLayoutBinding extends PkBigLevelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dan, 1);
        sViewsWithIds.put(R.id.iv_dan_level, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.tv_star_count, 4);
    }

    private final android.widget.FrameLayout mboundView0;

    public PkBigLevelLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Five slots: slot 0 for the FrameLayout and slots 1 to 4 for the ids. The roots array
        // must hold at least one view, since roots[0] is read.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private PkBigLevelLayoutBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed to the parent as the root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The array form tags every root, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
