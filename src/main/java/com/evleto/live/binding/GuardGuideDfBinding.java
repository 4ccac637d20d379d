/*
 * Concrete GuardGuideBinding that maps four views from the root and applies the click-listener
 * variable to a button and an image that it keeps privately. setClickListener, or setVariable with
 * id 6, stores the listener, marks bit 0x1 dirty and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, and attaches the listener to both views if either bit
 * is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class GuardGuideDfBinding extends GuardGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anchor_head, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        // Slots 3 and 4 are not exposed publicly. mboundView3 and mboundView4 hold them only so
        // they can receive the click listener.
        sViewsWithIds.put(R.id.bt_guard_anchor, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.Button mboundView3;
    private final android.widget.ImageView mboundView4;

    public GuardGuideDfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GuardGuideDfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PictureView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind. It is kept apart from 0x1, the listener bit, so
            // the two can be tracked separately.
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
        // Only id 6 is accepted. Any other id returns false and leaves the listener unchanged.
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
        // Example: after construction the flags are 0x2; setClickListener ORs in 0x1, giving 0x3;
        // 0x3 & 0x3 is nonzero, so both views get the listener. A later pass with flags 0 leaves
        // the views alone. A null listener is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
