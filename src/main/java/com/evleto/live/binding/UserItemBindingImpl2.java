/*
 * Binds a user list row whose only data-driven behaviour is the action button's click. mapBindings
 * fills nine slots, the root and button by tag and seven views by id. invalidateAll marks 0x4 so
 * the first rebind attaches a dispatcher to the button. setPosition and setListener just store
 * values and OR in bits 0x1 and 0x2. On a click, _internalCallbackOnClick passes the clicked view
 * and the current position to the listener's onItemViewReady.
 */
package com.evleto.live.binding;

import android.view.View;

import com.ixvera.mengguo.R;

public class UserItemBindingImpl2 extends UserItemBinding3 implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 8 are found by id. Slot 0 (the root) and slot 1 (actionButton) are found by tag.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_head, 2);
        viewsWithIds.put(R.id.tv_nickname, 3);
        viewsWithIds.put(R.id.age_sex_layout, 4);
        viewsWithIds.put(R.id.iv_living, 5);
        viewsWithIds.put(R.id.tv_id, 6);
        viewsWithIds.put(R.id.tv_intimacy, 7);
        viewsWithIds.put(R.id.tv_guard_day, 8);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public UserItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private UserItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.AgeSexLayout) bindings[4]
            , (com.evleto.live.ui.view.PictureView) bindings[2]
            , (com.evleto.live.ui.view.PictureView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 0x1);
        // Sets the mask to 0x4, the only bit executeBindings tests, so the first pass attaches the
        // click dispatcher.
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
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 2, the id setVariable routes to setPosition.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(com.app.ui.listener.ViewCallback Listener) {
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
        if (2 == variableId) {
            // A null value for id 2 throws when unboxed. Ids other than 2 and 6 return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock so a concurrent setter's bit lands in the
            // next pass.
            mDirtyFlags = 0;
        }
        int position = this.position;
        com.app.ui.listener.ViewCallback listener = this.listener;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation. Position and listener changes need no view work,
            // because both are read when the click happens.
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // position
        int position = this.position;
        // listener
        com.app.ui.listener.ViewCallback listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Example: after setPosition(3), a click calls onItemViewReady(button, 3). Because the
        // fields are read at click time, a row that is given a new position reports the new one
        // without a rebind. With no listener set, the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemViewReady(callbackArg_0, position);
        }
    }
}
/* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
