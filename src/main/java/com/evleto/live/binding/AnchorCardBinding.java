/*
 * Connects the anchor card layout to AnchorCardBaseBinding by locating its seven views and handing
 * them to the base constructor. The public constructor maps the view tree once. The private one
 * casts the array slots into the base fields and clears the card's tag, then invalidateAll
 * schedules a first pass. After that nothing is bound: no variable is stored and executeBindings
 * only clears the dirty bits.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AnchorLabelLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;
import com.ixvera.mengguo.R;

public class AnchorCardBinding extends AnchorCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the array that mapBindings fills. Slots 1 to 6 are found by
        // these ids, and slot 0 is the tagged card view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sd_anchor_cover, 1);
        sViewsWithIds.put(R.id.anchor_label_layout, 2);
        sViewsWithIds.put(R.id.iv_star, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_view_num, 5);
        sViewsWithIds.put(R.id.tv_live_status, 6);
    }

    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor replaces
     * this with 0x1 before construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnchorCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: the card at index 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AnchorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AnchorLabelLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (StarLayout) bindings[3]
                , (PictureView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag that mapBindings used to find the card, so the view's tag is free
        // afterwards.
        this.coverCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets. Any non-zero value makes hasPendingBindings
            // report true until executeBindings runs.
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
        // Stores nothing and returns true for every variable id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; no view is updated afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
