/*
 * Binds a refreshable list screen built on RefreshListBaseBinding: six views found through the
 * layout's binding tags go to the base class, and four text views found by id stay private here.
 * There are two variables, loading (id 10) and a click handler (id 6); each setter stores its
 * value, sets its dirty bit under the lock and requests a rebind. executeBindings copies the
 * single click handler onto all four private text views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class ChequeRecordFragmentBinding extends RefreshListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover only slots 7 to 10. Slots 1 to 6 have no id entry, so mapBindings fills them
        // from tagged views in the layout, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_in, 8);
        sViewsWithIds.put(R.id.tv_in_out, 9);
        sViewsWithIds.put(R.id.tv_out, 10);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    private final android.widget.TextView mboundView10;

    public ChequeRecordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChequeRecordFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evleto.live.ui.view.EmptyLayout) bindings[2]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[3]
            , (com.evleto.live.ui.view.RefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full refresh; loading uses 0x1 and the click handler uses 0x2.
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
        // Any other id returns false, so this binding ignores variables it does not declare.
        if (10 == variableId) {
            setLoading((boolean) variable);
        }
        else if (6 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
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
        // The field is read into a local once, so all four views get the same handler even if
        // setClickHandler runs during the pass.
        View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x6 admits a handler change (0x2) or a full refresh (0x4) but not loading (0x1).
        // After setLoading alone, 0x1 & 0x6 = 0, and this pass updates no view.
        if ((dirtyFlags & 0x6L) != 0) {
            // One shared handler serves all four text views, so it has to tell them apart by the
            // clicked View, for example by its id.
            this.mboundView7.setOnClickListener(clickHandler);
            this.mboundView8.setOnClickListener(clickHandler);
            this.mboundView9.setOnClickListener(clickHandler);
            this.mboundView10.setOnClickListener(clickHandler);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
