/*
 * Binds a list layout whose root FrameLayout holds a background image, a LoadMoreRecyclerView, a
 * SwipeRefreshLayout and three text views. It routes one click listener to those three text views.
 * mapBindings gathers the views into a 10-slot array, and the constructor hands them to
 * BaseRecyclerBinding, which owns the public fields. setClickListener, called directly or through
 * setVariable with id 6, stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags and applies the listener to all three text views whenever
 * bit 0x1 or the full-refresh bit 0x2 was set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class RefreshListBinding6 extends BaseRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three text views are found by id, at slots 7, 8 and 9. The image, list and
        // refresh layout at slots 1 to 3 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day_rank, 7);
        sViewsWithIds.put(R.id.tv_total_rank, 8);
        sViewsWithIds.put(R.id.tv_week_rank, 9);
    }

    private final android.widget.FrameLayout mboundView0;
    /**
     * Private copies of slots 7 to 9, so executeBindings can attach listeners without going
     * through the superclass fields.
     */
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go to the superclass in the order slot 7, slot 9, slot 8. The
        // superclass's parameter order decides which field receives which view, so change this
        // order only together with BaseRecyclerBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        // Clears the tag on each bound view once mapping is done.
        this.mboundView0.setTag(null);
        this.ivBg.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvDayRank.setTag(null);
        this.tvWeekRank.setTag(null);
        this.tvTotalRank.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies the current listener
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 belongs to the click listener.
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
        // Id 6 is the only variable accepted; any other id returns false so the caller knows
        // nothing was applied. A value that is not an OnClickListener makes the cast throw
        // ClassCastException.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only the listener bit is marked. The listener is stored before the lock is taken,
            // and executeBindings reads it after clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, the same id setVariable matches.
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
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // the listener is applied. After invalidateAll the flags are 0x2, which also passes. A
        // null listener goes through the same path and removes any earlier one from the three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView7.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
            this.mboundView9.setOnClickListener(clickListener);
        }
    }

    /**
     * All bits are set at construction, so the binding reports pending work until the
     * constructor's invalidateAll resets the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
