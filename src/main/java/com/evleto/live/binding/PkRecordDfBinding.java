/*
 * Binds the record summary layout. The id table maps seven views to slots 2–8 for PkRecordBinding2
 * and iv_back to slot 9; slot 9 is kept private along with the FrameLayout at slot 0. setHasData
 * and setClick each store their value, set a dirty bit and schedule a rebind. executeBindings then
 * gives the click listener to the back image and the two record text views whenever the click bit
 * or the full-rebind bit is pending.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PkRecordDfBinding extends PkRecordBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pk_level_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_total_record, 4);
        sViewsWithIds.put(R.id.tv_total_times, 5);
        sViewsWithIds.put(R.id.tv_week_record, 6);
        sViewsWithIds.put(R.id.tv_win_rate, 7);
        sViewsWithIds.put(R.id.tv_win_times, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView9;

    public PkRecordDfBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 through 9, one past the highest index, 9, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PkRecordDfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PkLevelLayout) bindings[2]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; setHasData uses 0x1 and setClick uses 0x4.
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
        // Id 10 selects hasData, whose cast unboxes a Boolean, so null throws
        // NullPointerException. Id 6 selects the click listener, and any other id returns false.
        if (10 == variableId) {
            setHasData((boolean) variable);
        }
        else if (6 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            // 0x1 is not in the 0x6 mask that executeBindings tests, so a hasData change alone
            // leaves every view as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setClick(android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // 0x6 covers the full-rebind and click bits. Example: setClick(l) gives flags 0x4, and 0x4
        // & 0x6 is 4, so all three views get l; passing null removes all three listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView9.setOnClickListener(mClick);
            this.tvTotalRecord.setOnClickListener(mClick);
            this.tvWeekRecord.setOnClickListener(mClick);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
