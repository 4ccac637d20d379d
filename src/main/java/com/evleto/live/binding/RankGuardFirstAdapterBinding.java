/*
 * Binds one list-item layout. It locates ten views, passes nine of them to the superclass, clears
 * their tags and wires a click handler on the item root. Two variables, a position and an item
 * callback, can be set directly or by id through setVariable; each setter records a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock. When the callback
 * changed or everything was invalidated, it installs a root click handler that reports the clicked
 * view and the position to the callback.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.ixvera.mengguo.R;

public class RankGuardFirstAdapterBinding extends IntimacyHeaderBinding {

    /**
     * Both are null: the layout has no includes and no id map, so mapBindings finds the bound
     * views by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout mboundView0;

    public RankGuardFirstAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves ten slots. Slot 0 is the root FrameLayout, and slots 1 to 9 are cast and passed
        // to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RankGuardFirstAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.AgeSexLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evleto.live.ui.view.PictureView) bindings[3]
            , (com.evleto.live.ui.view.PictureView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evleto.live.ui.view.VipImageView) bindings[6]
            , (com.evleto.live.ui.view.TextNumView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.evleto.live.ui.view.UserLevelLayout) bindings[9]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on every mapped view are cleared once lookup is done, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.ageSexLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.headPicture.setTag(null);
        this.ivAnchorHead.setTag(null);
        this.ivHeadFg.setTag(null);
        this.vipImage.setTag(null);
        this.tvConsume.setTag(null);
        this.tvNickname.setTag(null);
        this.userLevelLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the root listener even if no
        // variable was ever set; a null callback at that point sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means a full rebind; setPosition sets 0x1 and setItemClickListener sets 0x2.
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
        // Id 14 requires a non-null Integer, because the cast to int unboxes it. Id 6 requires a
        // ViewCallback. Any other id returns false, so the caller knows this binding does not own
        // that variable.
        if (14 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItemClickListener((ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x1 alone does not reinstall the handler. The handler reads the position field
            // when clicked, so a new position still reaches it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setItemClickListener(ViewCallback ItemClickListener) {
        this.itemClickListener = ItemClickListener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewCallback itemClickListener = this.itemClickListener;
        // Mask 0x6 covers the callback bit and the full-rebind bit. After construction the flags
        // are 0x4, so the first pass installs the handler. A later setPosition leaves only 0x1,
        // and 0x1 & 0x6 is 0, so the existing handler stays in place.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null callback removes the root listener. Otherwise the lambda uses the callback
            // copied into the local variable, but reads position at click time.
            this.getRoot().setOnClickListener(itemClickListener == null ? null : v -> itemClickListener.onItemViewReady(v, position));
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
