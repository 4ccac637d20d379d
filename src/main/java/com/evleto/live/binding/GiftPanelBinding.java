/*
 * Data binding for a ConstraintLayout panel with a background image and four groups of views,
 * numbered 1 to 4 by their ids, each made of a picture and three labels. The constructor maps
 * nineteen view slots, passes them to BreakEggWinBinding and requests a first bind. That bind
 * attaches one dispatcher with source id 1 to the background view. Clicks there reach
 * _internalCallbackOnClick, which forwards them to the listener set through setClickListener or
 * setVariable.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.PictureView;
import com.ixvera.mengguo.R;

public class GiftPanelBinding extends BreakEggWinBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 2 to 18 in runs of four per group; for example, slots 3 to 6 belong to group
     * 1. Slots 0 (root) and 1 are not listed.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * The constructor replaces this with 2. Bit 1 marks a new listener; bit 2 asks executeBindings
     * to attach the background listener.
     */
    private long dirtyFlags = -1L;
    /**
     * A single dispatcher, source id 1, reused on every rebind.
     */
    private final View.OnClickListener clickCallback = new ClickDispatcher(this, 1);

    static {
        viewsWithIds.put(R.id.iv_bg, 2);
        viewsWithIds.put(R.id.iv_gift1, 3);
        viewsWithIds.put(R.id.tv_gift1_count, 4);
        viewsWithIds.put(R.id.tv_gift1, 5);
        viewsWithIds.put(R.id.tv_gift_cash1, 6);
        viewsWithIds.put(R.id.iv_gift2, 7);
        viewsWithIds.put(R.id.tv_gift2_count, 8);
        viewsWithIds.put(R.id.tv_gift2, 9);
        viewsWithIds.put(R.id.tv_gift_cash2, 10);
        viewsWithIds.put(R.id.iv_gift3, 11);
        viewsWithIds.put(R.id.tv_gift3_count, 12);
        viewsWithIds.put(R.id.tv_gift3, 13);
        viewsWithIds.put(R.id.tv_gift_cash3, 14);
        viewsWithIds.put(R.id.iv_gift4, 15);
        viewsWithIds.put(R.id.tv_gift4_count, 16);
        viewsWithIds.put(R.id.tv_gift4, 17);
        viewsWithIds.put(R.id.tv_gift_cash4, 18);
    }

    public GiftPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: 0 is the root, 1 is an image view found by its binding tag, and 2 to 18
        // are the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private GiftPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first, then the PictureView slots 3, 7, 11 and 15, then slot 1. Each
        // group's name label comes before its count label, and the four cash labels come last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (PictureView) bindings[3], (PictureView) bindings[7], (PictureView) bindings[11], (PictureView) bindings[15], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[18]);
        // Clears the background view's tag, then the root's, before the root is tagged with this
        // binding.
        this.background.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with 2, which is all executeBindings needs to attach
            // the listener.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs, and true again after any setter or invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Marks the handler as changed. The listener itself does not need rebinding, because
            // handleClick reads clickListener at click time.
            this.dirtyFlags |= 1L;
        }

        // 6 is the id that setVariable routes to this setter.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // Throws ClassCastException for a value that is not a View.OnClickListener.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the lock, so a setter running at the same time sets its bit
            // again for the next pass.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // A fresh binding that has been given a listener has flags of 3, so bit 2 is set and the
        // background gets the dispatcher. A later listener change leaves flags of 1 and skips this
        // step.
        if ((dirtyFlags & 2L) != 0L) {
            this.background.setOnClickListener(this.clickCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not consulted because id 1 is the only source. The listener is read at click
        // time, not when it was set.
        View.OnClickListener clickListener = this.clickListener;
        boolean hasHandler = clickListener != null;
        // Clicks are ignored until setClickListener supplies a non-null handler.
        if (hasHandler) {
            clickListener.onClick(view);
        }

    }
}
