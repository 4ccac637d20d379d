/*
 * Binds a six-view anchor management screen to FragmentAnchorManageBinding and accepts two
 * variables: a click listener (id 6) and a show-empty flag (id 10). Each setter stores its value,
 * raises its own dirty bit and requests a rebind, while invalidateAll raises bit 0x4.
 * executeBindings reads only the click listener, which it applies to the generate-code text and
 * the copy-code view.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class AnchorManageFragmentBinding extends FragmentAnchorManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five child views are found by id, so only the root at index 0 relies on a binding
        // tag, and only its tag is cleared.
        sViewsWithIds.put(R.id.rl_code_container, 1);
        sViewsWithIds.put(R.id.rv_family_anchors, 2);
        sViewsWithIds.put(R.id.tv_generate_code, 3);
        sViewsWithIds.put(R.id.tv_invite_code, 4);
        sViewsWithIds.put(R.id.tv_copy_code, 5);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView5;

    public AnchorManageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AnchorManageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            // The unboxing cast throws NullPointerException if null is passed for id 10.
            setShowEmpty((boolean) variable);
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

    public void setShowEmpty(boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // Bit 0x2 lies outside the mask that executeBindings tests. This setter therefore
            // stores the value and notifies observers of id 10 but changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
        // 0x5 joins the click bit 0x1 and the invalidateAll bit 0x4. For example, flags of 0x2
        // from setShowEmpty alone give 0x2 & 0x5 = 0, so nothing is applied, while flags of 0x3
        // apply the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setOnClickListener(clickListener);
            this.tvGenerateCode.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
