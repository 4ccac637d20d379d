/*
 * Concrete binding for a ranked user item layout, shaped like the user item binding plus a rank
 * text view. mapBindings fills twelve slots: slot 0 from the root's binding tag and slots 1 to 11
 * from viewIdMap. The private constructor casts each slot to the type BaseRankItemBinding expects.
 * There are no variables and executeBindings only clears the dirty flags, so callers fill the view
 * fields.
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

public class RankItemBinding extends BaseRankItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * Holds the real root from slot 0, while the inherited rootLayout is the ll_level child from
     * slot 6.
     */
    private final ConstraintLayout rootLayout8;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.tv_rank, 1);
        viewIdMap.put(R.id.iv_head, 2);
        viewIdMap.put(R.id.iv_head_fg, 3);
        viewIdMap.put(R.id.tv_nickname, 4);
        viewIdMap.put(R.id.iv_living, 5);
        viewIdMap.put(R.id.ll_level, 6);
        viewIdMap.put(R.id.age_sex_layout, 7);
        viewIdMap.put(R.id.iv_vip_level, 8);
        viewIdMap.put(R.id.star_layout, 9);
        viewIdMap.put(R.id.user_level_layout, 10);
        viewIdMap.put(R.id.tv_consume, 11);
    }

    public RankItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private RankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: ageSexLayout from slot 7, headPicture 2,
        // ivHeadFg 3, ivLiving 5, vipIcon 8, rootLayout 6, starLayout 9, tvConsume 11, tvNickname
        // 4, tvRank 1 and userLevelLayout 10.
        super(bindingComponent, root, 0, (AgeSexLayout) bindings[7], (PictureView) bindings[2], (ImageView) bindings[3], (PictureView) bindings[5], (VipImageView) bindings[8], (ConstraintLayout) bindings[6], (StarLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[1], (UserLevelLayout) bindings[10]);
        rootLayout8 = (ConstraintLayout) bindings[0];
        rootLayout8.setTag(null);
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
        // Only resets the flag set by invalidateAll; nothing is bound.
        synchronized (this) {
            long flags = dirtyFlags;
            dirtyFlags = 0L;
        }

    }
}
