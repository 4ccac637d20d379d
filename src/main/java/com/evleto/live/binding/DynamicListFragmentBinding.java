/*
 * Binds a layout with a frame root, an empty-state view, a sticky list and ten image and text
 * views. It wires one shared click handler onto those ten views and toggles the visibility of the
 * empty-state view. It extends StickyListBaseBinding, whose emptyLayout, recyclerView,
 * clickHandler and isEmpty fields it fills and reads. Setters record a dirty bit, notify the
 * property id and schedule a rebind. executeBindings then consumes the bits and touches only the
 * views whose bits are set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class DynamicListFragmentBinding extends StickyListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 12 are listed. Slot 0 (the root) and slots 1 and 2 (the empty-state view
        // and the list) are located by layout tag, and the constructor clears those three tags
        // once they are mapped.
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_like, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.iv_photo1, 6);
        sViewsWithIds.put(R.id.iv_photo2, 7);
        sViewsWithIds.put(R.id.iv_photo3, 8);
        sViewsWithIds.put(R.id.iv_photo4, 9);
        sViewsWithIds.put(R.id.iv_photo5, 10);
        sViewsWithIds.put(R.id.iv_photo6, 11);
        sViewsWithIds.put(R.id.tv_like_count, 12);
    }

    private final android.widget.FrameLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView6;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView7;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView8;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView9;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView10;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView11;
    private final android.widget.TextView mboundView12;

    public DynamicListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DynamicListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the base class as emptyLayout and recyclerView. The cast fails with
        // ClassCastException if the layout puts a different view type in either slot.
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.EmptyLayout) bindings[1]
            , (com.app.ui.view.StickyRecyclerView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView6 = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.mboundView7 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView9 = (com.facebook.drawee.view.SimpleDraweeView) bindings[9];
        this.mboundView10 = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.mboundView11 = (com.facebook.drawee.view.SimpleDraweeView) bindings[11];
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView0.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit and is included in both masks used by executeBindings,
            // so a refresh reapplies both the handler and the visibility.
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
        // Id 6 takes a click handler and id 10 takes an empty flag. The (boolean) cast unboxes a
        // Boolean, so passing null for id 10 throws NullPointerException. Any other id returns
        // false without changes.
        if (6 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setEmpty(boolean Empty) {
        this.isEmpty = Empty;
        synchronized(this) {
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
        View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x5 is the handler bit 0x1 plus the refresh bit 0x4. After only setEmpty the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(clickHandler);
            this.mboundView4.setOnClickListener(clickHandler);
            this.mboundView5.setOnClickListener(clickHandler);
            this.mboundView6.setOnClickListener(clickHandler);
            this.mboundView7.setOnClickListener(clickHandler);
            this.mboundView8.setOnClickListener(clickHandler);
            this.mboundView9.setOnClickListener(clickHandler);
            this.mboundView10.setOnClickListener(clickHandler);
            this.mboundView11.setOnClickListener(clickHandler);
            this.mboundView12.setOnClickListener(clickHandler);
        }
        boolean isEmpty = this.isEmpty;
        // Mask 0x6 is the empty bit 0x2 plus the refresh bit 0x4. When isEmpty is true the
        // empty-state view becomes GONE; when it is false the view becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
