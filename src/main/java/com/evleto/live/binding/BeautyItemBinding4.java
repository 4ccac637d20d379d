/*
 * Binds a list item layout whose position and ViewCallback variables feed a single click handler.
 * The setters store values, set dirty bits 0x1 and 0x2 and request a rebind, but executeBindings
 * acts only on the full-rebind bit 0x4, when it attaches the one dispatcher to btCancelOrUse. At
 * click time the handler reads mIndex and mItem fresh, so a later setPosition on a reused item
 * changes what the next click reports without any view update.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

/**
 * Only btCancelOrUse is clickable; its click reports the button and mIndex to mItem.
 */
public class BeautyItemBinding4 extends BeautyItemBaseBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the five views found by id are listed here, in slots 2 to 6.
        sViewsWithIds.put(R.id.iv_in_use, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_beauty_type, 4);
        sViewsWithIds.put(R.id.tv_expiry, 5);
        sViewsWithIds.put(R.id.tv_beauty_from, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public BeautyItemBinding4(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, btCancelOrUse at 1 found by tag, and ids 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BeautyItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.btCancelOrUse.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits are 0x1 position, 0x2 listener and 0x4 full rebind.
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
    public void setPosition(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 matches the id setVariable maps to setPosition.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(ViewCallback Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // Unboxing a null Object throws NullPointerException, so the position must be a
            // non-null Integer.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setListener((ViewCallback) variable);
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
        // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = this.mIndex;
        com.app.ui.listener.ViewCallback item = this.mItem;

        // Neither 0x1 nor 0x2 appears in a mask here, because the click handler reads both fields
        // when the button is clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btCancelOrUse.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // index
        int index = this.mIndex;
        // item
        com.app.ui.listener.ViewCallback item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // item != null
        if (itemJavaLangObjectNull) {

            // Example: after setPosition(3) and setListener(cb), a tap on btCancelOrUse calls
            // cb.onItemViewReady with the button and 3; with no listener set the tap does nothing.
            // sourceId is ignored because only one dispatcher exists.
            item.onItemViewReady(callbackArg_0, index);
        }
    }
}
