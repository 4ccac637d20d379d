package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

/**
 * Concrete binding for LiveUserCardBinding. A static table maps seven view ids to slots 1 to 7,
 * and mapBindings fills an eight-slot array whose slot 0 is the root FrameLayout. The private
 * constructor casts each slot to its type and passes it to the base class. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings do no view work beyond clearing the
 * flag that invalidateAll sets.
 */
public class LiveUserCardBindingImpl extends LiveUserCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age_sex_layout, 1);
        sViewsWithIds.put(R.id.iv_family_logo, 2);
        sViewsWithIds.put(R.id.iv_living, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.user_head_view, 6);
        sViewsWithIds.put(R.id.user_sign, 7);
    }

    private final android.widget.FrameLayout mboundView0;

    public LiveUserCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are needed because the highest index in sViewsWithIds is 7 and slot 0 holds
        // the root. A new id added to the table must also raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.AgeSexLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.evleto.live.ui.view.PictureView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evleto.live.ui.view.PictureView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the other seven views are located by id through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the word rather than OR-ing into it is enough, because this binding uses no
            // other flag bits.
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
        // Every variable id reports true and nothing is stored, because this layout has no
        // variables to assign or reject.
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
            // The flags are read and reset under the lock, so hasPendingBindings returns false
            // once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
