/*
 * Binds a gift-choice row layout, rooted in a FrameLayout, to the five child views declared by
 * ChoiceGiftBinding, finding them once through mapBindings and the id-to-slot table below. A
 * listener passed to setClickListener, or to setVariable with id 6, is stored, marks dirty bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears those flags under the lock, and the stored listener stays readable through
 * getClickListener.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class ChoiceGiftAdapterBinding extends ChoiceGiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view's id to its slot in the bindings array; slot 0 is kept for the root
        // FrameLayout, so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_anchor_get, 3);
        sViewsWithIds.put(R.id.tv_gift_cash, 4);
        sViewsWithIds.put(R.id.tv_gift_name, 5);
    }

    private final android.widget.FrameLayout mboundView0;

    public ChoiceGiftAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids above; the casts in the private constructor
        // rely on these exact slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChoiceGiftAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PictureView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it narrows the all-ones start value of mDirtyFlags
        // to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so the flags go from 0x2 to 0x3 when a listener is set
            // before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        // The row's layout binds no click: the list adapter handles taps on the row.
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
