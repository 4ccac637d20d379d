/*
 * Binds a row layout with a picture view and three text views to a click callback and a row
 * position. Callers set values through setListener, setPosition or the generic setVariable. Each
 * setter stores the value, marks a dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, and when the listener changed or everything
 * was invalidated it attaches a click handler to tvRemove that passes the clicked view and the
 * current position to the callback.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class BlackListAdapterBinding extends BlackItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has five slots: slot 0 is the root FrameLayout, and these ids fill
        // slots 1 to 4 in the order the superclass constructor takes them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.id_text, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.tv_remove, 4);
    }

    private final android.widget.FrameLayout mboundView0;

    public BlackListAdapterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlackListAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.PictureView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means everything is stale. When the constructor calls this, it replaces the
            // all-ones start value of mDirtyFlags.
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
        // Mask 0x5 covers the listener bit and the invalidate bit but not the position bit 0x2.
        // After setPosition alone, 0x2 & 0x5 is 0, yet the lambda reads mPosition at click time,
        // so a click still reports the new position.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvRemove.setOnClickListener(listener == null ? null : v -> listener.onItemViewReady(v, mPosition));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
