/*
 * Concrete UserInfoBinding5 for a FrameLayout root with nine id'd views. The public constructor
 * has mapBindings fill a ten-slot array, with the root in slot 0 and the views in slots 1 to 9 in
 * sViewsWithIds order, which is also the superclass parameter order. The private constructor casts
 * each slot to its declared type and stores it. No variables are bound, so invalidating and
 * rebinding only set and clear mDirtyFlags.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class UserInfoViewBinding extends UserInfoBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A view whose slot number changes here must move to the same position in the private
        // constructor's cast list. Otherwise a cast fails, or the wrong view lands in a field.
        sViewsWithIds.put(R.id.age_sex_layout, 1);
        sViewsWithIds.put(R.id.beauty_view, 2);
        sViewsWithIds.put(R.id.head_picture, 3);
        sViewsWithIds.put(R.id.iv_room_manager, 4);
        sViewsWithIds.put(R.id.tv_family, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.vip_level_icon, 8);
        sViewsWithIds.put(R.id.user_level_layout, 9);
    }

    private final android.widget.FrameLayout mboundView0;

    public UserInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserInfoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.AgeSexLayout) bindings[1]
            , (com.evleto.live.ui.view.BeautyView) bindings[2]
            , (com.evleto.live.ui.view.PictureView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.evleto.live.ui.view.VipImageView) bindings[8]
            , (com.evleto.live.ui.view.UserLevelLayout) bindings[9]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, which here only clears that flag again.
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
        // No observed fields are registered (local field count 0), so no change ever triggers a
        // rebind.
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
