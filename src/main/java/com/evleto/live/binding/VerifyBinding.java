/*
 * Binds the verification screen. It maps fifteen view slots through the parent constructor,
 * attaches click dispatchers to three pictures, the submit button and the service text, and sends
 * every such click to clickHandler. Construction creates dispatchers with ids 1 to 5 and sets
 * full-rebind bit 2, and the first executeBindings pass attaches them. setClickHandler only
 * replaces the field and sets bit 1, because each click reads clickHandler when it happens.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.PictureView;
import com.ixvera.mengguo.R;

public class VerifyBinding extends ManMadeAuthBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids for slots 6 to 14; slots 0 to 5 are not in the table.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback5;
    /**
     * Bit 1 marks clickHandler changed and bit 2 a full rebind; the constructor's invalidateAll
     * turns the -1 start into 2.
     */
    private long dirtyFlags = -1L;
    /**
     * The root slot 0, a FrameLayout; within this class it is touched only to clear its tag.
     */
    private final FrameLayout frameLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_verify_content, 6);
        sparseIntArray.put(R.id.tv_title1, 7);
        sparseIntArray.put(R.id.tv_front, 8);
        sparseIntArray.put(R.id.tv_back, 9);
        sparseIntArray.put(R.id.tv_title2, 10);
        sparseIntArray.put(R.id.iv_tip, 11);
        sparseIntArray.put(R.id.tv_man, 12);
        sparseIntArray.put(R.id.ll_submitted, 13);
        sparseIntArray.put(R.id.tv_service2, 14);
    }

    public VerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private VerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PictureView) bindings[2], (PictureView) bindings[1], (PictureView) bindings[3], (ImageView) bindings[11], (LinearLayout) bindings[13], (ConstraintLayout) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10]);
        // Tags are cleared on the five clickable views and on the root FrameLayout.
        this.frontPicture.setTag(null);
        this.backPicture.setTag(null);
        this.manPicture.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        this.submitButton.setTag(null);
        this.serviceText.setTag(null);
        setRootTag(root);
        // Pairing by id, as attached in executeBindings: backPicture 1, frontPicture 2, manPicture
        // 3, serviceText 4, submitButton 5.
        this.callback1 = new ClickDispatcher(this, 4);
        this.callback2 = new ClickDispatcher(this, 5);
        this.callback3 = new ClickDispatcher(this, 2);
        this.callback4 = new ClickDispatcher(this, 3);
        this.callback5 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 2, so the next pass reattaches all five dispatchers.
            this.dirtyFlags = 2L;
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
    // com.evleto.live.binding.ManMadeAuthBinding
    public void setClickHandler(View.OnClickListener clickHandler) {
        // Stored before the lock. Clicks read this field directly, so the new handler, or null,
        // applies from the next tap whether or not a pass runs.
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. A value that is not a View.OnClickListener throws
        // ClassCastException, and other ids return false.
        if (6 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: the constructor passes 0 local fields, so there is nothing to
        // react to.
        return false;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a bit set during the pass stays for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Bit 1 alone skips this block; the dispatchers already attached keep reading the current
        // handler.
        if ((dirtyFlags & 2) != 0) {
            this.frontPicture.setOnClickListener(this.callback3);
            this.backPicture.setOnClickListener(this.callback5);
            this.manPicture.setOnClickListener(this.callback4);
            this.submitButton.setOnClickListener(this.callback2);
            this.serviceText.setOnClickListener(this.callback1);
        }
    }

    @Override // com.evleto.live.generated.callback.ClickDispatcher.ClickHandler
    public final void _internalCallbackOnClick(int viewId, View view) {
        boolean z = false;
        // Example: a tap on manPicture arrives as id 3 and calls clickHandler.onClick(manPicture).
        // If clickHandler is null, or the id is not 1 to 5, the tap does nothing.
        switch (viewId) {
            case 1:
                View.OnClickListener onClickListener = this.clickHandler;
                if (onClickListener != null) {
                    z = true;
                }
                if (z) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                View.OnClickListener onClickListener2 = this.clickHandler;
                if (onClickListener2 != null) {
                    z = true;
                }
                if (z) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 3:
                View.OnClickListener onClickListener3 = this.clickHandler;
                if (onClickListener3 != null) {
                    z = true;
                }
                if (z) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
            case 4:
                View.OnClickListener onClickListener4 = this.clickHandler;
                if (onClickListener4 != null) {
                    z = true;
                }
                if (z) {
                    onClickListener4.onClick(view);
                    return;
                }
                return;
            case 5:
                View.OnClickListener onClickListener5 = this.clickHandler;
                if (onClickListener5 != null) {
                    z = true;
                }
                if (z) {
                    onClickListener5.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
