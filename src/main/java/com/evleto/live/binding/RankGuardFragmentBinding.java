/*
 * Binds a layout of seven views. Five go to the superclass fields, while the root FrameLayout and
 * a SimpleDraweeView stay private. One click listener, set directly or through setVariable with id
 * 6, is shared by the drawee and both week TextViews. Setting it records bit 0x1 and requests a
 * rebind. executeBindings applies the listener when that bit or the full-rebind bit 0x2 is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class RankGuardFragmentBinding extends RankGuardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot in the bindings array that the constructor casts. Slot 0 is the
        // root, and slot 6 holds a view the superclass does not expose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.tv_last_week, 4);
        sViewsWithIds.put(R.id.tv_this_week, 5);
        sViewsWithIds.put(R.id.iv_anchor_head, 6);
    }

    private final android.widget.FrameLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView6;

    public RankGuardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RankGuardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Kept so that executeBindings can attach the shared click listener to it.
        this.mboundView6 = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind, so the first pass sets the listener on all three views,
            // null if none was set yet.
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
        // The value must be a View.OnClickListener, or the cast throws ClassCastException. Any
        // other id returns false and leaves the listener untouched.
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
        // Example: calling setClickListener after the first pass leaves the flags at 0x1. Since
        // 0x1 & 0x3 is nonzero, all three views get the new listener. Passing null removes the
        // listener from all three.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView6.setOnClickListener(clickListener);
            this.tvLastWeek.setOnClickListener(clickListener);
            this.tvThisWeek.setOnClickListener(clickListener);
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor overwrites it with 0x2 before
     * the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
