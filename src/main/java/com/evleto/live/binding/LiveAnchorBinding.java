/*
 * Binds the live-room anchor layout: it resolves its view slots through the parent constructor,
 * attaches click dispatchers to five views, and routes every one of those clicks to the single
 * clickListener. The constructor maps the views, creates dispatchers with ids 1 to 5 and calls
 * invalidateAll, which sets full-rebind bit 2; the first executeBindings pass then attaches the
 * dispatchers. setClickListener only swaps the listener and sets bit 1, since each click reads the
 * field when it happens. Each pass also executes the binding held by lifecycleOwner once
 * getBinding returns one.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.AnchorRecyclerView;
import com.evleto.live.ui.view.AnchorView;
import com.evleto.live.ui.view.CountAnimatorView;
import com.evleto.live.ui.view.HorizontalSlideLayout;
import com.evleto.live.ui.view.PictureView;
import com.ixvera.mengguo.R;
import com.tiange.rtmpplay.media.IjkVideoCircularView;

public class LiveAnchorBinding extends LiveRoomBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 5 to 16 of the array mapBindings fills; slots 0 to 4 are not in
     * this table.
     */
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback5;
    /**
     * Bit 1 marks clickListener changed and bit 2 a full rebind; the constructor's invalidateAll
     * replaces the -1 start with 2.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_pk_layout, 5);
        sparseIntArray.put(R.id.top_layer_layout, 6);
        sparseIntArray.put(R.id.sv_video, 7);
        sparseIntArray.put(R.id.sd_head, 8);
        sparseIntArray.put(R.id.iv_public_anchor_front, 9);
        sparseIntArray.put(R.id.tv_online_count, 10);
        sparseIntArray.put(R.id.iv_living, 11);
        sparseIntArray.put(R.id.count_view, 12);
        sparseIntArray.put(R.id.ll_anchor_list, 13);
        sparseIntArray.put(R.id.tv_family_name, 14);
        sparseIntArray.put(R.id.anchor_recycleView, 15);
        sparseIntArray.put(R.id.vs_red_packet_countdown_layout, 16);
    }

    public LiveAnchorBinding(DataBindingComponent bindingComponent, View root) {
        // The 17-slot array covers indices 0 to 16, and 16, the stub, is the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private LiveAnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AnchorRecyclerView) bindings[15], (CountAnimatorView) bindings[12], (FrameLayout) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[9], (LinearLayout) bindings[13], (LinearLayout) bindings[4], (HorizontalSlideLayout) bindings[0], (PictureView) bindings[8], (AnchorView) bindings[3], (IjkVideoCircularView) bindings[7], (FrameLayout) bindings[6], (TextView) bindings[14], (TextView) bindings[10], new ViewStubProxy((ViewStub) bindings[16]));
        // These five views, the same five that later get click dispatchers, have their tags
        // cleared.
        this.giftIconOne.setTag(null);
        this.giftIconTwo.setTag(null);
        this.panelTwo.setTag(null);
        this.slideLayout.setTag(null);
        this.anchorView.setTag(null);
        // Registers this binding as the container of lifecycleOwner, whose child binding
        // executeBindings later runs.
        this.lifecycleOwner.setContainingBinding(this);
        setRootTag(root);
        // Dispatcher ids do not follow field numbers: executeBindings pairs slideLayout with id 1,
        // giftIconOne with 2, giftIconTwo with 3, anchorView with 4 and panelTwo with 5. Every id
        // leads to the same call on clickListener.
        this.callback1 = new ClickDispatcher(this, 1);
        this.callback2 = new ClickDispatcher(this, 5);
        this.callback3 = new ClickDispatcher(this, 4);
        this.callback4 = new ClickDispatcher(this, 2);
        this.callback5 = new ClickDispatcher(this, 3);
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2 instead of OR-ing; executeBindings needs this
            // full-rebind bit to attach the dispatchers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter or invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // com.evleto.live.binding.LiveRoomBinding
    public void setClickListener(View.OnClickListener clickListener) {
        // Only the dirty bit is guarded by the lock. Bit 1 triggers no work in executeBindings,
        // and a null listener turns the five clicks into no-ops.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted. A value that is not a View.OnClickListener
        // throws ClassCastException, and any other id returns false.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local fields, so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under one lock, so a setter running during this pass sets
        // its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Only the full-rebind bit attaches the listeners; a pass caused by setClickListener alone
        // skips this block.
        if ((dirtyFlags & 2) != 0) {
            this.giftIconOne.setOnClickListener(this.callback4);
            this.giftIconTwo.setOnClickListener(this.callback5);
            this.panelTwo.setOnClickListener(this.callback2);
            this.slideLayout.setOnClickListener(this.callback1);
            this.anchorView.setOnClickListener(this.callback3);
        }
        // Runs the child binding's pending work in this same pass, but only once lifecycleOwner
        // reports a non-null binding.
        if (this.lifecycleOwner.getBinding() != null) {
            executeBindingsOn(this.lifecycleOwner.getBinding());
        }
    }

    @Override // com.evleto.live.generated.callback.ClickDispatcher.ClickHandler
    public final void _internalCallbackOnClick(int viewId, View view) {
        boolean z = false;
        // Ids 1 to 5 behave alike: clickListener is read at click time and given the clicked view,
        // so a listener set after the dispatchers were attached still gets the clicks. An unknown
        // id does nothing.
        switch (viewId) {
            case 1:
                View.OnClickListener onClickListener = this.clickListener;
                if (onClickListener != null) {
                    z = true;
                }
                if (z) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                View.OnClickListener onClickListener2 = this.clickListener;
                if (onClickListener2 != null) {
                    z = true;
                }
                if (z) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 3:
                View.OnClickListener onClickListener3 = this.clickListener;
                if (onClickListener3 != null) {
                    z = true;
                }
                if (z) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
            case 4:
                View.OnClickListener onClickListener4 = this.clickListener;
                if (onClickListener4 != null) {
                    z = true;
                }
                if (z) {
                    onClickListener4.onClick(view);
                    return;
                }
                return;
            case 5:
                View.OnClickListener onClickListener5 = this.clickListener;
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
