/*
 * Concrete binding for a layout of nine views with no variables and no expressions. The
 * constructor finds the views and hands them to BaseVideoBinding, and executeBindings has nothing
 * to apply beyond clearing its dirty flags. The binding therefore serves only as typed access to
 * those views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class VideoLoadingBinding extends BaseVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views are found by id into slots 1 to 8; slot 0 is the root, matched by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_videoView, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.iv_fire, 4);
        sViewsWithIds.put(R.id.sd_cover, 5);
        sViewsWithIds.put(R.id.ll_loading, 6);
        sViewsWithIds.put(R.id.iv_waiting, 7);
        sViewsWithIds.put(R.id.tv_loading, 8);
    }
    // variables
    private long mDirtyFlags = -1L;

    public VideoLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.evleto.live.ui.view.PictureView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.tiange.rtmpplay.media.IjkVideoView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tiange.rtmpplay.media.IjkVideoView) bindings[3]
        );
        // Only the root's tag is cleared, since it is the only view matched by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it marks the pending first pass.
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
        // No observable fields are tracked, since 0 was passed to the base, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the flags makes hasPendingBindings return false afterwards, even though no
            // view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
