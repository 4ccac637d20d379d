/*
 * Binds a ConstraintLayout root whose four inner views are all found by id rather than by tag, and
 * passes them to VideoContainerBaseBinding. It has no variables, so the only dirty bit, 0x1, marks
 * the first pass, and executeBindings clears it without touching any view.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class VideoContainerBinding extends VideoContainerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot order is cl_video_container 1, fl_left_video 2, gl_surface_view 3, fl_right_video 4;
     * the constructor passes slot 4 before slot 3 to fit the base's leftVideo, flRightVideo,
     * surfaceView order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_container, 1);
        sViewsWithIds.put(R.id.fl_left_video, 2);
        sViewsWithIds.put(R.id.gl_surface_view, 3);
        sViewsWithIds.put(R.id.fl_right_video, 4);
    }
    /**
     * Slot 0; this class uses it only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public VideoContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.opengl.GLSurfaceView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since the other views were found by id.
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
