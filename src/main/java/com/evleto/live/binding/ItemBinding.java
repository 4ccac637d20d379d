/*
 * Binds a list row: the button gets one click dispatcher, and a click calls the ViewCallback
 * listener's onItemViewReady with the clicked view and the row position. Position and listener are
 * read when the click happens, not when the row was bound, so setting them needs no listener
 * reattachment. The setters only flag the change and schedule a pass. The avatar and name views
 * are resolved by id, but nothing here binds them.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;
import com.evleto.live.generated.callback.ClickDispatcher;

public class ItemBinding extends BaseItemBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 come from ids. Slot 1, the button, has no entry and is found by its
        // binding tag, which the constructor clears.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 means position changed, 0x2 means listener changed, 0x4 means full rebind.
     */
    private long mDirtyFlags = -1L;
    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit, the only bit that makes executeBindings attach
                // the dispatcher.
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
    public void setPosition(int Position) {
        // A click after this call passes the new position, even if no pass has run yet.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the id setVariable routes here. The listener uses id 6.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.app.ui.listener.ViewCallback Listener) {
        this.listener = Listener;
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
            // This is an unboxing cast, so a null value throws NullPointerException.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setListener((com.app.ui.listener.ViewCallback) variable);
        }
        else {
            // Any id other than 14 or 6 is refused with false.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = this.position;
        com.app.ui.listener.ViewCallback listener = this.listener;
        // Only the full-rebind bit attaches the dispatcher. The position and listener bits change
        // no view, because both values are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // position
        int position = this.position;
        // listener
        com.app.ui.listener.ViewCallback listener = this.listener;
        // listener != null
        boolean javaLangObjectNull = false;



        javaLangObjectNull = (listener) != (null);
        if (javaLangObjectNull) {

            // Example: after setPosition(3) and setListener with a callback, tapping the button
            // calls onItemViewReady(button, 3). With no listener the click is ignored.
            listener.onItemViewReady(callbackArg_0, position);
        }
    }
}
