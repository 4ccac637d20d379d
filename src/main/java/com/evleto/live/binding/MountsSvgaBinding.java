/*
 * Concrete binding for the SVGA mounts layout that only locates its views and keeps no variables.
 * The constructor maps the root and the two id-listed views, then invalidateAll sets the single
 * full-rebind bit. executeBindings clears that bit without touching any view.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.MountsLayout;
import com.ixvera.mengguo.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MountsSvgaBinding extends MountsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the ids iv_svga and mounts_layout take slots 1 and 2, matching the
     * casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_svga, 1);
        sViewsWithIds.put(R.id.mounts_layout, 2);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public MountsSvgaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MountsSvgaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SVGAImageView) bindings[1], (MountsLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // nothing is bound here; only the pending flags are cleared
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted and the value is ignored, so a caller gets
        // true for any id.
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
            // After the first pass, hasPendingBindings returns false until invalidateAll sets the
            // bit again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

}
