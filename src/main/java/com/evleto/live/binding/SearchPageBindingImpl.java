/*
 * Binds a search page whose root FrameLayout holds the superclass's five views plus a FlowLayout
 * and two text views that only this class keeps. mapBindings fills a 9-slot array by id. The first
 * five views go to the superclass and the last three stay private. A click listener, set directly
 * or through setVariable with id 6, is stored in mClickListener and marks dirty bit 0x1.
 * executeBindings attaches it to the FlowLayout and both private text views whenever the listener
 * bit or the full-refresh bit 0x2 is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class SearchPageBindingImpl extends SearchPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_recommend, 1);
        sViewsWithIds.put(R.id.content_list, 2);
        sViewsWithIds.put(R.id.recommend_recycler_view, 3);
        sViewsWithIds.put(R.id.search_user_list, 4);
        sViewsWithIds.put(R.id.tv_search_empty, 5);
        // Slots 6 to 8 have no public field; they are reached only through the private mboundView
        // fields below.
        sViewsWithIds.put(R.id.flow_search_record, 6);
        sViewsWithIds.put(R.id.tv_change, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
    }

    private final android.widget.FrameLayout mboundView0;
    /**
     * The three private views are the ones that receive the click listener in executeBindings.
     */
    private final com.evleto.live.ui.view.FlowLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public SearchPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 9 slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are passed in the same order as the superclass's parameters, so each public
        // field receives the view with its matching id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView6 = (com.evleto.live.ui.view.FlowLayout) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // Only the root's tag is cleared, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the first executeBindings to apply the listener even while it is null.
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
        // Id 6 is the only variable accepted; other ids return false.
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
            // Sets the listener bit without clearing a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, the id setVariable matches.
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
        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener goes to all three views. The same happens after invalidateAll, when the flags
        // are 0x2. A null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView6.setOnClickListener(clickListener);
            this.mboundView6.setOnClickListener(clickListener);
            this.mboundView7.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
        }
    }

    /**
     * All bits set at construction; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
