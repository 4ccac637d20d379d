/*
 * Concrete binding for a user item layout that carries no binding variables. mapBindings fills
 * eleven slots: the root from its binding tag and ten child views from the ids in viewIdMap. The
 * private constructor hands the children to BaseLiveUserItemBinding in its parameter order. Dirty
 * tracking still runs (invalidateAll marks the binding pending and executeBindings clears it), but
 * no view is updated, so callers populate the public view fields themselves.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;
import com.ixvera.mengguo.R;

public class LiveUserItemBinding2 extends BaseLiveUserItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The only value stored after construction is 1, from invalidateAll; until then -1 keeps the
     * binding pending.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.iv_head, 1);
        viewIdMap.put(R.id.iv_head_fg, 2);
        viewIdMap.put(R.id.tv_nickname, 3);
        viewIdMap.put(R.id.iv_living, 4);
        viewIdMap.put(R.id.cl_level, 5);
        viewIdMap.put(R.id.age_sex_layout, 6);
        viewIdMap.put(R.id.iv_vip_level, 7);
        viewIdMap.put(R.id.star_layout, 8);
        viewIdMap.put(R.id.user_level_layout, 9);
        viewIdMap.put(R.id.tv_consume, 10);
    }

    public LiveUserItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private LiveUserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slot to parameter; for example, slot 5 (cl_level) becomes levelLayout and
        // slot 1 (iv_head) becomes headPicture. Changing an index in viewIdMap requires changing
        // the matching cast here.
        super(bindingComponent, root, 0, (AgeSexLayout) bindings[6], (ConstraintLayout) bindings[5], (PictureView) bindings[1], (ImageView) bindings[2], (PictureView) bindings[4], (VipImageView) bindings[7], (StarLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[3], (UserLevelLayout) bindings[9]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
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
        // Clearing the flags makes hasPendingBindings return false; there are no bound expressions
        // to apply.
        synchronized (this) {
            long flags = dirtyFlags;
            dirtyFlags = 0L;
        }

    }
}
