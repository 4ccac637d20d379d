/*
 * Binds one record row. Nine child views go through the id table into the fields of
 * PkRecordBinding. Two variables, a ViewCallback and a position, drive a click listener on the
 * root view. Each setter stores its value, sets its own dirty bit, notifies the property and
 * schedules a rebind.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PkRecordAdapterBinding extends PkRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.from_head_image, 1);
        sViewsWithIds.put(R.id.leave_icon, 2);
        sViewsWithIds.put(R.id.result_icon, 3);
        sViewsWithIds.put(R.id.to_cash_text, 4);
        sViewsWithIds.put(R.id.to_head_image, 5);
        sViewsWithIds.put(R.id.to_name_text, 6);
        sViewsWithIds.put(R.id.tv_from_cash, 7);
        sViewsWithIds.put(R.id.tv_from_give_up, 8);
        sViewsWithIds.put(R.id.tv_from_name, 9);
    }

    private final android.widget.FrameLayout mboundView0;

    public PkRecordAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the FrameLayout and 1 through 9 from the id table, in the order the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PkRecordAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; the setters below use 0x1 for the listener and 0x2 for
            // the position.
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
        // Id 6 selects the listener and 14 the position, and any other id returns false. For 14
        // the cast unboxes an Integer, so null throws NullPointerException and another type throws
        // ClassCastException.
        if (6 == variableId) {
            setListener((com.app.ui.listener.ViewCallback) variable);
        }
        else if (14 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(com.app.ui.listener.ViewCallback Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is outside the 0x5 mask in executeBindings, so a position change alone keeps the
            // current click listener. That listener reads mPosition only when clicked, so it still
            // reports the newest value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
        com.app.ui.listener.ViewCallback listener = mListener;
        // 0x5 covers the listener bit and the full-rebind bit. Example: after setListener(cb) and
        // setPosition(3), the flags are 0x3, and 0x3 & 0x5 is 1, so the listener is set; a later
        // click calls cb.onItemViewReady(v, 3). A null callback removes the root's listener
        // instead.
        if ((dirtyFlags & 0x5L) != 0) {
            this.getRoot().setOnClickListener(listener == null ? null : v -> listener.onItemViewReady(v, mPosition));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
