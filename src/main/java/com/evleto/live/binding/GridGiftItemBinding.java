/*
 * Binds a gift grid cell with a RelativeLayout root, a PictureView and four TextViews, handing the
 * five children to BasePictureBinding. No variables are declared, so the binding state is one
 * full-refresh bit that invalidateAll sets, hasPendingBindings reports and executeBindings clears
 * without changing any view.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class GridGiftItemBinding extends BasePictureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five child view ids to slots 1 to 5; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.grid_item_price, 1);
        sViewsWithIds.put(R.id.tv_gift_name, 2);
        sViewsWithIds.put(R.id.grid_item_img, 3);
        sViewsWithIds.put(R.id.tv_expired_in_day, 4);
        sViewsWithIds.put(R.id.tv_giftNum, 5);
    }

    private final android.widget.RelativeLayout mboundView0;

    public GridGiftItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GridGiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: slot 3 (grid_item_img) becomes pictureView, slot
        // 1 the price text, slot 4 the expiry text, slot 2 the gift name and slot 5 the count.
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PictureView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Reports true for any id without storing anything, since the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole rebind; the views are filled by other code through
            // the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
