/*
 * Maps a message item layout of a frame root and seven child views into the fields of
 * DynamicMessageBinding, so callers can reach those views directly. It declares no bindable
 * variables. Its dirty flags only track the initial full refresh, and executeBindings clears them
 * without changing any view, so the class works as a typed lookup of the views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class DynamicMessageAdapterBinding extends DynamicMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the array that mapBindings returns. Slots 1 to 7 are passed in
        // this order to the superclass constructor, so the superclass parameter order must match
        // these numbers.
        sViewsWithIds.put(R.id.iv_content, 1);
        sViewsWithIds.put(R.id.iv_family_icon, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.user_photo, 7);
    }

    private final android.widget.FrameLayout mboundView0;

    public DynamicMessageAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the seven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DynamicMessageAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PictureView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.evleto.live.ui.view.PictureView) bindings[7]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // True only between construction or invalidateAll and the next executeBindings, since
            // nothing else sets a flag.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
