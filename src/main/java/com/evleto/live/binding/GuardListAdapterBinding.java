/*
 * Binding that extends ViewDataBinding directly, maps seven views from an inflated root and
 * exposes them as public fields for caller code to fill. It has no variables, listeners or
 * observed fields. The constructor calls invalidateAll, so a rebind is pending from the start, but
 * executeBindings writes no view and only clears the flags.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class GuardListAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age_gender_view, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_head_bg, 3);
        sViewsWithIds.put(R.id.tv_guard_day, 4);
        sViewsWithIds.put(R.id.tv_intimacy, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        // Slots 1 to 7 follow the order of the public fields below. Slot 0 is the root
        // FrameLayout, which is why mapBindings gets a size of 8.
        sViewsWithIds.put(R.id.tv_rank, 7);
    }

    private final android.widget.FrameLayout mboundView0;
    public final com.evleto.live.ui.view.AgeSexLayout ageGenderView;
    public final com.evleto.live.ui.view.PictureView ivHead;
    public final android.widget.ImageView ivHeadBg;
    public final android.widget.TextView tvGuardDay;
    public final android.widget.TextView tvIntimacy;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvRank;

    public GuardListAdapterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuardListAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type the layout uses for that id; a mismatch throws
        // ClassCastException here, during construction.
        this.ageGenderView = (com.evleto.live.ui.view.AgeSexLayout) bindings[1];
        this.ivHead = (com.evleto.live.ui.view.PictureView) bindings[2];
        this.ivHeadBg = (android.widget.ImageView) bindings[3];
        this.tvGuardDay = (android.widget.TextView) bindings[4];
        this.tvIntimacy = (android.widget.TextView) bindings[5];
        this.tvNickname = (android.widget.TextView) bindings[6];
        this.tvRank = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1, stands for all state, since nothing finer is tracked.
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
        // No ids are known, so nothing is kept, and true comes back for every id.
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
