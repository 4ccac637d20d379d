/*
 * Binds a user info row that has no variables or expressions, so it only locates views.
 * mapBindings fills ten slots, with the ConstraintLayout root in slot 0 and nine views in slots 1
 * to 9 by the ids registered below. The private constructor casts each slot into the matching
 * base-class field. Dirty bit 0x1 from invalidateAll is the only flag, and executeBindings just
 * clears it.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class UserInfoBindingImpl2 extends UserInfoBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this registration, not the field order: iv_head is slot 2 and
        // becomes avatarView, and iv_head_fg is slot 3 and becomes ivHeadFg.
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_head_fg, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.ll_level, 5);
        sViewsWithIds.put(R.id.age_sex_layout, 6);
        sViewsWithIds.put(R.id.iv_vip_level, 7);
        sViewsWithIds.put(R.id.user_level_layout, 8);
        sViewsWithIds.put(R.id.tv_consume, 9);
    }
    // views
    private final ConstraintLayout rootLayout;

    public UserInfoBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.evleto.live.ui.view.AgeSexLayout) bindings[6]
            ,(com.evleto.live.ui.view.PictureView) bindings[2]
            ,(android.widget.ImageView) bindings[3]
            ,(com.evleto.live.ui.view.VipImageView) bindings[7]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[1]
            ,(com.evleto.live.ui.view.UserLevelLayout) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag then attaches this binding to the
        // root view.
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
        // Accepts any id without storing anything, because there are no variable fields.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
