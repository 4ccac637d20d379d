/*
 * Binds an item layout with two buttons, an image and several text views, and sends clicks on both
 * buttons to one ViewCallback. The constructor locates the views through mapBindings, wraps each
 * button in a ClickDispatcher and calls invalidateAll, which marks a full rebind. The setters
 * store position or viewModel, set a dirty bit and request a rebind. executeBindings takes the
 * bits under the lock and attaches the dispatchers only on a full rebind. On a click, the
 * dispatcher calls _internalCallbackOnClick, which reads the current position and viewModel
 * fields.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.generated.callback.ClickDispatcher;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class BeautyItemBinding3 extends ProfileBaseBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3 to 7. Slot 0 is the root, and slots 1 and 2 have no entry
     * here, so mapBindings finds them by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_in_use, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_beauty_type, 5);
        sViewsWithIds.put(R.id.tv_expiry, 6);
        sViewsWithIds.put(R.id.tv_beauty_from, 7);
    }
    /**
     * Bit 1 means position changed, bit 2 means viewModel changed and bit 4 means a full rebind.
     * The constructor replaces the initial -1 with 4 through invalidateAll, and every access
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public BeautyItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The slot count is 8: the root at 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BeautyItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1], (SimpleDraweeView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4]);
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.btPreview.setTag(null);
        this.btCancelOrUse.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dispatcher ids 2 and 1 come back as the sourceId values that
        // _internalCallbackOnClick switches on.
        this.mCallbackUse = new ClickDispatcher(this, 2);
        this.mCallbackDelete = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops any pending single-variable bits, because a full
            // rebind covers them.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1. executeBindings resets the
            // flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 1 alone causes no view update in executeBindings, because a click reads position
            // at the moment it happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ViewCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 14 and 6 return false, so the caller knows the variable was not applied.
        // A null or non-Integer value for id 14 fails on the cast.
        if (14 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setViewModel((ViewCallback) variable);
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
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and gets another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int position = this.position;
        ViewCallback viewModel = this.viewModel;
        // click listeners are attached only on the full rebind
        if ((dirtyFlags & 4) != 0) {
            this.btPreview.setOnClickListener(this.mCallbackUse);
            this.btCancelOrUse.setOnClickListener(this.mCallbackDelete);
        }
    }

    private final View.OnClickListener mCallbackUse;
    private final View.OnClickListener mCallbackDelete;

    // both buttons report the click together with the bound position
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        int Position = 0;
        boolean viewModelJavaLangObjectNull = false;
        ViewCallback viewModel = null;
        switch (sourceId) {
            case 2:
                // Position is taken when the click happens, so a later setPosition is reported
                // without a rebind. If viewModel is null the click is dropped, and any sourceId
                // other than 1 or 2 does nothing.
                Position = this.position;
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemViewReady(callbackView, Position);
                    return;
                }
                break;
            case 1:
                Position = this.position;
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemViewReady(callbackView, Position);
                    return;
                }
                break;
        }
    }

}
