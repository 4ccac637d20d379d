/*
 * Binds a multi-root layout and exposes sixteen views through LiveStarBaseBinding, among them a
 * BeautyView, a VipImageView, a UserLevelLayout, a ConstraintLayout and many ImageViews. Twelve
 * views are found by id and four by binding tags. The binding has no variables, so beyond
 * resolving views and clearing tags its passes only reset the dirty flag. Callers have to set
 * images, text and visibility directly on the public view fields.
 */
package com.evleto.live.binding;

import android.view.View;

import com.ixvera.mengguo.R;

public class StarLiveBinding extends LiveStarBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 4 to 15. Slots 0 to 3 are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg2, 4);
        sViewsWithIds.put(R.id.iv_enter_star, 5);
        sViewsWithIds.put(R.id.iv_star1, 6);
        sViewsWithIds.put(R.id.iv_star2, 7);
        sViewsWithIds.put(R.id.iv_star3, 8);
        sViewsWithIds.put(R.id.iv_star4, 9);
        sViewsWithIds.put(R.id.iv_vip_level, 10);
        sViewsWithIds.put(R.id.beauty_view, 11);
        sViewsWithIds.put(R.id.user_level_layout, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.iv_light1, 14);
        sViewsWithIds.put(R.id.iv_light2, 15);
    }

    public StarLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Sixteen slots: twelve id-mapped views plus four tagged ones, spread across all the
        // roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }

    private StarLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the root handed to ViewDataBinding. The arguments must follow the parameter
        // order of LiveStarBaseBinding's constructor, and each index picks the slot of the view
        // that parameter expects, so a wrong index throws ClassCastException or binds the wrong
        // view.
        super(bindingComponent, roots[0], 0
                , (com.evleto.live.ui.view.BeautyView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.evleto.live.ui.view.VipImageView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[0]
                , (com.evleto.live.ui.view.UserLevelLayout) bindings[12]
        );
        // Clears the binding tags of the four tag-found views once their references are held.
        this.ivBg1.setTag(null);
        this.ivHead.setTag(null);
        this.ivFg.setTag(null);
        this.tvNickname.setTag(null);
        // Associates every root in the array with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It keeps hasPendingBindings true until a pass runs.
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
        // Accepts every variable id without storing anything, because no variables exist.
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
            dirtyFlags = mDirtyFlags;
            // No expressions are bound, so a pass consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end */
}
