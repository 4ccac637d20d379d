/*
 * Binds a layout rooted in a LinearLayout that holds a Button, a SimpleDraweeView, a second
 * LinearLayout and several TextViews. Six views are found by id and three by binding tags. The
 * constructor then creates ClickDispatcher objects with source ids 1 and 2 and requests a first
 * pass. executeBindings attaches id 2 to tvFollow and id 1 to actionText, and each click travels
 * through _internalCallbackOnClick to the listener most recently given to setClickListener.
 * Pending work is tracked as bits in mDirtyFlags under synchronized(this).
 */
package com.evleto.live.binding;

import android.view.View;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class LiveEndItemBinding extends LiveEndBaseBinding implements ClickDispatcher.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 3 to 8 of the nine-entry bindings array. Slots 0 to 2 hold the tagged
        // root, actionText and tvFollow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_end_live, 3);
        sViewsWithIds.put(R.id.sd_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_idx, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }

    // views
    private final android.widget.LinearLayout timeLayout;
    // listeners
    private final android.view.View.OnClickListener secondClickListener;

    public LiveEndItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the six id-mapped views plus the three tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LiveEndItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parameter order of LiveEndBaseBinding's constructor, and
        // each index picks the bindings slot for the view that parameter expects. A wrong index
        // either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags of the views mapBindings found by tag, now that their references are
        // stored.
        this.tvFollow.setTag(null);
        // The timeLayout field holds slot 0, which is the LinearLayout root, not the ll_time view
        // in slot 7.
        this.timeLayout = (android.widget.LinearLayout) bindings[0];
        this.timeLayout.setTag(null);
        this.actionText.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickDispatcher(this, 1);
        // These ids select the two cases of _internalCallbackOnClick. Both cases call the same
        // listener, so that listener tells the two views apart by its View argument.
        secondClickListener = new ClickDispatcher(this, 2);
        // Sets bit 0x2 and schedules the pass that attaches both dispatchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation collapses the flags to 0x2, the only bit executeBindings acts
            // on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means the scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The field is read on each click, so a new listener takes effect for the next click
        // without waiting for the scheduled rebind.
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 records the change, although the pass does nothing for it because the
            // dispatchers are already attached.
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches the id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 6 returns false and stores nothing.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed fields, so it always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps a concurrent setter's bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Wiring happens only after invalidateAll, including the call made by the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            // tvFollow gets dispatcher id 2 and actionText gets id 1.
            this.tvFollow.setOnClickListener(secondClickListener);
            this.actionText.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads clickListener when the click arrives and skips the call while it is
        // null. Case 1 and case 2 behave the same way.
        switch (sourceId) {
            case 1: {
                // clickListener::onClick
                android.view.View.OnClickListener jbClickListener = this.clickListener;
                // clickListener != null
                boolean jbClickListenerJavaLangObjectNull = false;
                // clickListener::onClick()


                jbClickListenerJavaLangObjectNull = (jbClickListener) != (null);
                if (jbClickListenerJavaLangObjectNull) {


                    jbClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener::onClick
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener::onClick()


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end */


    private final android.view.View.OnClickListener firstClickListener;


}
