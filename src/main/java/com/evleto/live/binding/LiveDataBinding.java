/*
 * Binds a live data layout: it locates twelve views, keeps showInput and clickListener, switches
 * between a list and an empty view, and routes taps on tvDate to clickListener. Setters record a
 * bit in dirtyFlags under the instance lock and request a rebind. executeBindings takes and clears
 * the bits and updates only what they cover. One ClickDispatcher is made in the constructor and
 * attached to tvDate on the initial bind; it calls _internalCallbackOnClick, which reads
 * clickListener when the tap happens.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class LiveDataBinding extends LiveDataBaseBinding implements ClickDispatcher.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 11 come from resource ids. mapBindings reads slots 0 to 3 from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.ll_live_data, 4);
        sViewsWithIds.put(R.id.cl_anchor_count, 5);
        sViewsWithIds.put(R.id.tv_anchor_num, 6);
        sViewsWithIds.put(R.id.tv_anchor_title, 7);
        sViewsWithIds.put(R.id.tv_all_liushui, 8);
        sViewsWithIds.put(R.id.tv_all_zhipiao, 9);
        sViewsWithIds.put(R.id.tv_family_ticheng, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    private final com.evleto.live.ui.view.EmptyLayout emptyLayout;
    // listeners
    private final android.view.View.OnClickListener onClickCallback;

    public LiveDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 12 covers slots 0 to 11.
        this(bindingComponent, root, LiveDataBaseBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base rootLayout field receives slot 5, the view with id cl_anchor_count. The
        // layout's own root, slot 0, is kept in rootLayout6 instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evleto.live.ui.view.TextNumView) bindings[8]
            , (com.evleto.live.ui.view.TextNumView) bindings[9]
            , (com.evleto.live.ui.view.TextNumView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.evleto.live.ui.view.TextNumView) bindings[10]
            );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[2];
        this.emptyLayout.setTag(null);
        // Only views located by tag have their tag cleared. Views found by id keep theirs.
        this.recyclerView.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the initial-bind bit 0x4, which both update
                // blocks test. The next pass therefore redoes the visibility and reattaches the
                // tvDate listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
        synchronized(this) {
            // Bit 0x1 asks the next pass to recompute the visibility of the list and the empty
            // view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // executeBindings never tests 0x2. The new listener is used from the next tap because
            // the dispatcher reads the field at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 10 or 6 returns false and leaves state unchanged. For id 10, a null or
        // non-Boolean value throws on the cast.
        if (10 == variableId) {
            setShowInput((boolean) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            dirtyFlags = this.dirtyFlags;
            // Resetting under the lock keeps any bit set by a concurrent setter for the following
            // pass.
            this.dirtyFlags = 0;
        }
        boolean showInput = this.showInput;
        android.view.View.OnClickListener clickListener = this.clickListener;

        int emptyLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // Example: after setShowInput(false), or on the initial bind with the default false,
        // recyclerView becomes GONE and emptyLayout VISIBLE. After setShowInput(true) the two
        // swap.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (showInput) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // the list and the empty view are shown alternately
            recyclerViewVisibility = showInput ? View.VISIBLE : View.GONE;
            emptyLayoutVisibility = showInput ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Attached only when 0x4 is set. The dispatcher object never changes, so later passes skip
        // this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDate.setOnClickListener(this.onClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;



        // A tap with no listener set is dropped. Otherwise the listener receives the view passed
        // in.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showInput
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
