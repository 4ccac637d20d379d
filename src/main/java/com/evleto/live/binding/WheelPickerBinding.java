/*
 * Binds a picker layout to a single click handler shared by four text views: tvCancel, tvComplete,
 * tvStartDate and tvEndDate. The constructor maps ten view slots, clears binding tags, builds four
 * dispatchers with source ids 1 to 4 and invalidates everything. The first bind pass attaches the
 * dispatchers; later passes do nothing unless everything is invalidated again. Each click reaches
 * _internalCallbackOnClick, which forwards the clicked view to the handler held at that moment.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class WheelPickerBinding extends WheelPickerBaseBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 9 are reached by id. Slot 9 (wheel_view_container) is passed to the super
        // constructor as the FrameLayout, and slot 7 (tv_to) as a TextView.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.start_line, 6);
        sViewsWithIds.put(R.id.tv_to, 7);
        sViewsWithIds.put(R.id.end_line, 8);
        sViewsWithIds.put(R.id.wheel_view_container, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Four dispatchers, one per clickable text view. Each field's number equals its source id.
     */
    private final android.view.View.OnClickListener clickCallback4;
    private final android.view.View.OnClickListener clickCallback2;
    private final android.view.View.OnClickListener clickCallback3;
    private final android.view.View.OnClickListener clickCallback1;
    // dirty bits: 0x1 click handler, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public WheelPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a ten-slot array. Slots 0 to 4 come from binding tags, and those are
        // the views whose tags the private constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WheelPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 4 are the TextViews passed as the fourth to seventh view arguments, in the
        // order 1, 2, 4, 3.
        super(bindingComponent, root, 0, (android.view.View) bindings[8], (android.view.View) bindings[5], (android.view.View) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.FrameLayout) bindings[9]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvComplete.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvEndDate.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback4 = new ClickDispatcher(this, 4);
        this.clickCallback2 = new ClickDispatcher(this, 2);
        this.clickCallback3 = new ClickDispatcher(this, 3);
        this.clickCallback1 = new ClickDispatcher(this, 1);
        // Sets the flags to 0x2 and schedules the first pass, which attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In this class the full-rebind bit is 0x2 and the handler bit is 0x1, unlike
            // RefreshListBinding, where they are 0x4 and 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setOnClickListener
            // call, even though that bit triggers no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener ClickHandler) {
        // Stores the handler that every dispatcher reads at click time; no listener is reattached.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches the only id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled. setVariable(6, null) clears the handler and returns true, and any
        // other id returns false.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as localFieldCount is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a handler change during this pass
            // queues another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
        // Only the full-rebind bit does work here. After setOnClickListener alone the flags are
        // 0x1, and this method changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // tvCancel gets dispatcher 1 and tvComplete gets dispatcher 2.
            this.tvCancel.setOnClickListener(this.clickCallback1);
            this.tvComplete.setOnClickListener(this.clickCallback2);
            // tvStartDate takes dispatcher 4 and tvEndDate takes dispatcher 3. Every source id
            // forwards the same way, so the handler sees the same call either way.
            this.tvStartDate.setOnClickListener(this.clickCallback4);
            this.tvEndDate.setOnClickListener(this.clickCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case below forwards the clicked view unchanged to the current handler and drops
        // the click when no handler is set. Ids outside 1 to 4 do nothing. The handler can still
        // tell the four views apart by the view it receives.
        switch (sourceId) {
            // Reached through tvStartDate's dispatcher.
            case 4: {
                // The handler is read once into a local, so a concurrent setOnClickListener(null)
                // cannot cause a null dereference.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // Reached through tvComplete's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // Reached through tvEndDate's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                // Reached through tvCancel's dispatcher.
                android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
                boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
                javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
                if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
                    if ((javaClassClickHandler) != null) {
                        javaClassClickHandler.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
