/*
 * Binds the rank screen so that the isMe variable decides whether the empty layout or the list is
 * visible. mapBindings fills ten slots: the refresh layout as root in slot 0, the tagged empty
 * layout and list in slots 1 and 2, and seven id-registered views in slots 3 to 9. setMe sets
 * dirty bit 0x1 and invalidateAll sets 0x4, and executeBindings applies visibility when either bit
 * is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class RankHeaderBindingImpl extends RankHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Starts at slot 3 because slots 0 to 2 hold the tagged root, empty layout and list.
        sViewsWithIds.put(R.id.tv_today_liushui, 3);
        sViewsWithIds.put(R.id.group_me, 4);
        sViewsWithIds.put(R.id.view_me_rank, 5);
        sViewsWithIds.put(R.id.tv_me, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_consume, 9);
    }

    public RankHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RankHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.evleto.live.ui.view.PictureView) bindings[7]
            , (com.evleto.live.ui.view.EmptyLayout) bindings[1]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[2]
            , (com.evleto.live.ui.view.RefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
        );
        // Clears the tags that mapBindings used to place these three views.
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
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
    public void setMe(boolean Me) {
        // Sets bit 0x1 on every call, even with an unchanged value, and notifies property 10, the
        // id setVariable routes here.
        this.isMe = Me;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Unboxing a null Object throws NullPointerException, and a non-Boolean throws
            // ClassCastException.
            setMe((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        boolean isMe = this.isMe;
        int emptyLayoutViewVISIBLEViewGONE = 0;
        int listViewViewVISIBLEViewGONE = 0;

        // The mask 0x5 covers the setMe bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // mark which branch of the visibility expressions was taken
                    if(isMe) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // 8 = View.GONE, 0 = View.VISIBLE
                    emptyLayoutViewVISIBLEViewGONE = (isMe) ? 8 : 0;
                    listViewViewVISIBLEViewGONE = (isMe) ? 0 : 8;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, isMe true gives 8 (GONE) to the empty layout and 0 (VISIBLE) to the
            // list, and false gives the reverse. The two values are always opposite, so one of the
            // pair is VISIBLE and the other GONE.
            this.emptyLayout.setVisibility(emptyLayoutViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(listViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
