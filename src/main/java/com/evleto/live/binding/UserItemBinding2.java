/*
 * Binds a list row that has an action button, an avatar and two texts, and reports taps on the
 * button to itemListener together with the row position. The constructor maps five view slots,
 * creates one dispatcher and requests a full rebind; the first pass attaches that dispatcher to
 * actionButton. Setting position or itemListener only sets bits 1 and 2, because the click handler
 * reads both fields when the tap happens.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.generated.callback.ClickDispatcher;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.ixvera.mengguo.R;

public class UserItemBinding2 extends ItemBaseBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for slots 2 to 4; slot 1, the button, and slot 0, the ConstraintLayout, are not in the
     * table.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener callback1;
    /**
     * Bit 1 is position, bit 2 itemListener and bit 4 a full rebind; the constructor replaces the
     * -1 start with 4.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_head, 2);
        sparseIntArray.put(R.id.tv_name, 3);
        sparseIntArray.put(R.id.tv_id, 4);
    }

    public UserItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private UserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // idText takes slot 4 and nameText slot 3, matching the tv_id and tv_name entries in the
        // table.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (SimpleDraweeView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.actionButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        this.callback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // com.evleto.live.binding.ItemBaseBinding
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The new value takes effect on the next tap, read by _internalCallbackOnClick, without
        // waiting for a rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    // com.evleto.live.binding.ItemBaseBinding
    public void setItemListener(ViewCallback itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // The cast unboxes an Integer; null or any other type throws instead of returning
            // false.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItemListener((ViewCallback) variable);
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
    // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.position;
        ViewCallback viewCallback = this.itemListener;
        // Only a full rebind attaches the dispatcher; bits 1 and 2 alone leave the button as it
        // is.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.callback1);
        }
    }

    @Override // com.evleto.live.generated.callback.ClickDispatcher.ClickHandler
    public final void _internalCallbackOnClick(int i, View view) {
        // Example: after setPosition(3) and setItemListener(cb), a tap calls
        // cb.onItemViewReady(actionButton, 3). With no listener the tap is ignored.
        int i2 = this.position;
        ViewCallback viewCallback = this.itemListener;
        if (viewCallback != null) {
            viewCallback.onItemViewReady(view, i2);
        }
    }
}
