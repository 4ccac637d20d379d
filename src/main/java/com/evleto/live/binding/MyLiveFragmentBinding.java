/*
 * Maps twenty-one views by resource id and attaches one click listener to six of them. Calling
 * setClick, or setVariable with id 6, stores the listener, sets dirty bit 0x1, notifies property 6
 * and requests a rebind. executeBindings then takes the flags under a lock and attaches the
 * listener if bit 0x1 or 0x2 is set. The constructor sets 0x2 through invalidateAll, so the first
 * pass attaches whatever listener exists, which is null if setClick has not run.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class MyLiveFragmentBinding extends MyLiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id maps to its slot in the array that mapBindings fills; slot 0 is left
        // for the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anchor_level, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.ll_day_info, 4);
        sViewsWithIds.put(R.id.ll_join, 5);
        sViewsWithIds.put(R.id.ll_rest_hot, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.s, 8);
        sViewsWithIds.put(R.id.sep_line, 9);
        sViewsWithIds.put(R.id.tv_anchor_level, 10);
        sViewsWithIds.put(R.id.tv_family_name, 11);
        sViewsWithIds.put(R.id.tv_live_date, 12);
        sViewsWithIds.put(R.id.tv_live_title, 13);
        sViewsWithIds.put(R.id.tv_ls_value, 14);
        sViewsWithIds.put(R.id.tv_manage, 15);
        sViewsWithIds.put(R.id.tv_rest_zhipiao_value, 16);
        sViewsWithIds.put(R.id.tv_user_idx, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.tv_zhipiao_value, 19);
        // Slots 20 and 21 are not passed to the parent. They are kept in private fields and only
        // receive the click listener.
        sViewsWithIds.put(R.id.iv_live_back, 20);
        sViewsWithIds.put(R.id.tv_go_join, 21);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView20;
    private final android.widget.TextView mboundView21;

    public MyLiveFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots cover the root at 0 and the twenty-one ids at 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MyLiveFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.evleto.live.ui.view.PictureView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView21 = (android.widget.TextView) bindings[21];
        // Only the root tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and is separate from the listener bit 0x1. Both fall
            // inside the 0x3 mask in executeBindings.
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
        // Id 6 is the only variable accepted; any other id returns false and changes nothing. A
        // value of another type fails the cast with ClassCastException.
        if (6 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the notification and the rebind request, so a pass triggered
        // by either one sees the new listener.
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
            // Copying and clearing inside the lock means a setClick from another thread after this
            // point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six views get the same listener even if mClick changes during the
        // pass.
        android.view.View.OnClickListener click = mClick;
        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is
        // attached. After construction the flags are 0x2, also nonzero. A null listener clears the
        // six handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAnchorLevel.setOnClickListener(click);
            this.mboundView20.setOnClickListener(click);
            this.llRestHot.setOnClickListener(click);
            this.tvAnchorLevel.setOnClickListener(click);
            this.mboundView21.setOnClickListener(click);
            this.tvManage.setOnClickListener(click);
        }
    }

    /**
     * This initializer runs after the parent constructor; the constructor's invalidateAll then
     * replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
