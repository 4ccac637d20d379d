/*
 * Concrete binding for pk_live_fragment, which has no variables or observed fields, so it only
 * locates the three views with ids and tracks dirty flags. The public constructor maps the view
 * tree into a four-slot array and passes slots 1 to 3 to the base class. invalidateAll,
 * hasPendingBindings and executeBindings then set, test and clear mDirtyFlags under the object
 * lock.
 */
package com.media.agora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.media.agora.R;

public class PkLiveFragmentBindingImpl extends com.media.agora.databinding.AbstractPkLiveFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array that mapBindings fills; slot 0 holds the root, so these
        // views take 1 to 3 and the array size is 4.
        sViewsWithIds.put(R.id.cl_video_container, 1);
        sViewsWithIds.put(R.id.fl_left_video, 2);
        sViewsWithIds.put(R.id.fl_right_video, 3);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public PkLiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PkLiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
}
