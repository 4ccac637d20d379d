/*
 * Connects an inflated layout, rooted at a FrameLayout, to AnchorRankBinding's view fields and
 * wires two buttons and a refresh image to one shared click listener. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the lock. It reapplies the listener when either the listener bit or the
 * full-invalidate bit is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class AnchorRankDfBinding2 extends AnchorRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. Slots run from 1 to 10, and slot 0
     * holds the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.rank_detail, 4);
        sViewsWithIds.put(R.id.rank_info, 5);
        sViewsWithIds.put(R.id.running_water, 6);
        sViewsWithIds.put(R.id.bt_help_ta, 7);
        sViewsWithIds.put(R.id.bt_view_rank, 8);
        sViewsWithIds.put(R.id.iv_refresh, 9);
        sViewsWithIds.put(R.id.position, 10);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.Button mboundView7;
    private final android.widget.Button mboundView8;
    private final android.widget.ImageView mboundView9;

    public AnchorRankDfBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AnchorRankDfBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot
        // 10 comes third. A wrong index or view type throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PictureView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit, and it is assigned rather than ORed in.
            // executeBindings' mask 0x6 includes it, so the next pass reapplies the listener
            // whatever else was dirty.
            mDirtyFlags = 0x4L;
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
        // Ids 14 and 6 select the position and the click listener, and any other id returns false.
        // The (int) cast unboxes, so a null or non-Integer value throws.
        if (14 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and zeroing the flags in one locked step keeps a setter that runs during
            // binding from being lost. Its fresh bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // For example, after setClickListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so all three
        // views get the listener. A null listener clears their handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView7.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
            this.mboundView9.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
