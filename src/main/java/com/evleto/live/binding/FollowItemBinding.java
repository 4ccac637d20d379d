/*
 * Binds a list row with a follow button to a position and a ViewCallback listener. setPosition and
 * setListener store their values, raise dirty bits 0x1 and 0x2, notify observers and request a
 * rebind. Only invalidateAll's bit 0x4 makes executeBindings attach the click dispatcher to the
 * button. A click reads the current position and listener at that moment and calls
 * onItemViewReady, so later setter calls take effect without reattaching anything.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class FollowItemBinding extends FollowItemBaseBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 and 3; slots 0 and 1 hold the root and the follow button, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits start set; the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FollowItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root, button, head image and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The root and button tags found them; clearing them leaves the views' tags free.
        this.followButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs after the dispatcher is created, so the first executeBindings always has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and it is the only bit that executeBindings acts on.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x1 records a new position. It causes a rebind pass but changes no view, because
            // the click handler reads mPosition directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setListener(com.app.ui.listener.ViewCallback listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x2 records a new listener; as with the position, it is read at click time, not
            // during binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 routes to setPosition and id 6 to setListener; other ids return false. A null or
        // wrongly typed value throws at the cast or unboxing.
        if (14 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setListener((com.app.ui.listener.ViewCallback) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.mPosition;
        com.app.ui.listener.ViewCallback listener = this.mListener;
        // The dispatcher is attached only on a full rebind; its target does not depend on position
        // or listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // position
        int position = this.mPosition;
        // listener
        com.app.ui.listener.ViewCallback listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // With no listener set, the click is ignored. Otherwise, for example, after setPosition(3)
        // a click calls onItemViewReady with the button and 3.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemViewReady(callbackArg_0, position);
        }
    }
}
