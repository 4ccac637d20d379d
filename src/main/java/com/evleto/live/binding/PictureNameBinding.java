/*
 * Connects a picture-and-name layout to PictureBaseBinding. The root layout is found by tag, and
 * the picture and name views by id; the two children go to the base fields while the root stays
 * private. The constructor clears the root's tag and calls invalidateAll. Nothing is bound
 * afterwards, because no variable is stored and executeBindings only clears flags.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PictureNameBinding extends PictureBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 and 2; slot 0 is the root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PictureNameBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root, picture and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PictureNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evleto.live.ui.view.PictureView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root is cast here because the base class keeps only the children.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag. hasPendingBindings reports true until executeBindings zeroes
            // it.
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
        boolean variableSet = true;
        // Accepts every id as handled without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock; no view work follows.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
