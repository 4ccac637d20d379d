/*
 * Binds a beauty item row: it maps seven views, holds a position and an item listener, and
 * forwards taps on the use button to that listener together with the current position. Each setter
 * records a bit in dirtyFlags and asks for a rebind. executeBindings takes and clears those bits
 * under the object lock, and it attaches the click dispatcher only on a full invalidation. The
 * dispatcher reaches _internalCallbackOnClick, which reads the listener and position at tap time,
 * so changing either needs no reattachment.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class BeautyItemDetailBinding extends BeautyItemBinding2 implements ClickDispatcher.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids fill slots 2 to 6 of the mapBindings array. Slot 0 is the root container, and slot
     * 1, the use button, is found by layout tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_in_use, 2);
        viewIdMap.put(R.id.tv_name, 3);
        viewIdMap.put(R.id.iv_beauty_type, 4);
        viewIdMap.put(R.id.tv_expiry, 5);
        viewIdMap.put(R.id.tv_beauty_from, 6);
    }

    // views
    private final View.OnClickListener useClickListener;
    private final ConstraintLayout container;
    // runtime
    private long dirtyFlags = -1;

    public BeautyItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private BeautyItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1],
                (com.facebook.drawee.view.SimpleDraweeView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3]);
        // Removes the tags mapBindings matched on now that the views are collected.
        this.useButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        useClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind, while 0x1 and 0x2 mark position and itemListener
            // changes from the setters. Setting it here replaces the initial -1.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable routes to setPosition.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItemListener(com.app.ui.listener.ViewCallback ItemListener) {
        this.itemListener = ItemListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItemListener((com.app.ui.listener.ViewCallback) variable);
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
            // Copying and zeroing under the lock means a setter running during this pass leaves
            // fresh bits that trigger the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Position = this.position;
        com.app.ui.listener.ViewCallback ItemListener = this.itemListener;
        // Only a full invalidation attaches the dispatcher. Position or listener changes need
        // nothing here, because the click path reads both fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            useButton.setOnClickListener(useClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        int Position = this.position;
        com.app.ui.listener.ViewCallback ItemListener = this.itemListener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = (ItemListener) != (null);
        if (itemListenerJavaLangObjectNull) {
            // Position is read when the tap happens, so a row rebound to another position reports
            // the new one. With no listener set, the tap is dropped. sourceId is not checked
            // because this binding creates one dispatcher.
            ItemListener.onItemViewReady(callbackArg0, Position);
        }
    }
}
