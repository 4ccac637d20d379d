/*
 * Binds a record row holding four gift images, four groups of name, count and cash text views, and
 * a date text view, all mapped into BreakEggRecordBinding fields. Its only variable is a click
 * listener: setClickListener, or setVariable with id 6, stores it, sets dirty bit 0x1 and requests
 * a rebind. executeBindings snapshots and clears the bits under the object lock and installs the
 * listener on the root view of the row.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class BreakEggRecordAdapterBinding extends BreakEggRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 17: gift images 1–4, gift texts 5–8, counts 9–12, cash 13–16 and the
        // date 17. Slot 0 is kept for the root, and the private constructor casts the slots in
        // this order.
        sViewsWithIds.put(R.id.iv_gift1, 1);
        sViewsWithIds.put(R.id.iv_gift2, 2);
        sViewsWithIds.put(R.id.iv_gift3, 3);
        sViewsWithIds.put(R.id.iv_gift4, 4);
        sViewsWithIds.put(R.id.tv_gift1, 5);
        sViewsWithIds.put(R.id.tv_gift2, 6);
        sViewsWithIds.put(R.id.tv_gift3, 7);
        sViewsWithIds.put(R.id.tv_gift4, 8);
        sViewsWithIds.put(R.id.tv_gift_count1, 9);
        sViewsWithIds.put(R.id.tv_gift_count2, 10);
        sViewsWithIds.put(R.id.tv_gift_count3, 11);
        sViewsWithIds.put(R.id.tv_gift_count4, 12);
        sViewsWithIds.put(R.id.tv_gift_cash1, 13);
        sViewsWithIds.put(R.id.tv_gift_cash2, 14);
        sViewsWithIds.put(R.id.tv_gift_cash3, 15);
        sViewsWithIds.put(R.id.tv_gift_cash4, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
    }

    private final android.widget.FrameLayout mboundView0;

    public BreakEggRecordAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the root slot plus the 17 ids mapped above. Adding an id needs this count raised
        // and a matching cast added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BreakEggRecordAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PictureView) bindings[1]
            , (com.evleto.live.ui.view.PictureView) bindings[2]
            , (com.evleto.live.ui.view.PictureView) bindings[3]
            , (com.evleto.live.ui.view.PictureView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass, so the listener is applied once after construction even
            // if it was never set, leaving the root with a null listener.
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
        // Returns false for every id except 6, which lets callers detect an unknown variable.
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either a new listener (0x1) or a full refresh (0x2) passes mask 0x3. For example, after
        // construction and one setClickListener before the pass, the flags are 0x3 and the
        // listener is set once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.getRoot().setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
