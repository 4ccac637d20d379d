/*
 * Binds a user card layout whose ConstraintLayout root holds a BeautyView, two icon ImageViews, a
 * VipImageView, a UserLevelLayout and a content TextView, passing the six children to
 * BaseUserCardBinding. No variables are declared, so invalidateAll sets one refresh bit,
 * hasPendingBindings reports it and executeBindings clears it without changing any view; the
 * card's content is set through the public fields.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class UserCardBinding2 extends BaseUserCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the six child ids to slots 1 to 6; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_official, 1);
        sViewsWithIds.put(R.id.iv_guard, 2);
        sViewsWithIds.put(R.id.iv_vip_level, 3);
        sViewsWithIds.put(R.id.beauty_view, 4);
        sViewsWithIds.put(R.id.user_level_layout, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: beautyView gets slot 4,
        // leftIconView slot 2 (iv_guard), rightIconView slot 1 (iv_official), vipImageView slot 3,
        // contentView slot 6 and userLevelLayout slot 5.
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.BeautyView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.evleto.live.ui.view.VipImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.evleto.live.ui.view.UserLevelLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing a value, since the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count is 0, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit is the whole rebind; no view here depends on bound state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
