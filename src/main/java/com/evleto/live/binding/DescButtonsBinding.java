/*
 * Binds a layout that has a description TextView and two clickable TextViews under a
 * ConstraintLayout root. The constructor resolves views through ViewDataBinding.mapBindings,
 * creates two ClickDispatcher objects with source ids 1 and 2, and marks the binding dirty.
 * executeBindings then attaches those dispatchers to the left and right texts. Each click lands in
 * _internalCallbackOnClick, which forwards it to the listener setClickListener stored last, so the
 * listener can change without a rebind. Pending work is kept as bits in mDirtyFlags, and every
 * read or write of it is guarded by synchronized(this).
 */
package com.evleto.live.binding;

import android.view.View;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class DescButtonsBinding extends ThreeTextBinding implements ClickDispatcher.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the tv_desc id to slot 3 of the bindings array, so mapBindings finds that view by
        // id. Slots 0 to 2 are filled from binding tags in the layout instead.
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener secondClickListener;

    public DescButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for four slots (three tagged views plus tv_desc) and hands the resulting array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DescButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the tagged views, once their
        // references are held. The id-mapped descText is left untouched.
        this.rootLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickDispatcher(this, 1);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        // executeBindings gives id 2 to leftText and id 1 to rightText.
        secondClickListener = new ClickDispatcher(this, 2);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which
        // attaches the dispatchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2 alone, the bit executeBindings tests before
            // wiring clicks. A pending 0x1 is dropped here, and executeBindings takes no action on
            // that bit anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending. The read is done under the same lock the
            // writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The dispatchers read this field on every click, so a new listener applies from the next
        // click, even before the scheduled rebind runs.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 6, the same id setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts, and any other id returns false without
        // changing state. A value that is not an OnClickListener throws ClassCastException.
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
        // The binding observes no fields (its local field count is 0), so no field change can ever
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during the pass then sets fresh bits for a later pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Only bit 0x2, which invalidateAll sets, triggers wiring. That happens on the first pass
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // The left text gets dispatcher id 2 and the right text gets id 1, and both ids end up
            // calling the same listener.
            this.leftText.setOnClickListener(secondClickListener);
            this.rightText.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases read clickListener at the moment of the click and call it with the clicked
        // view only when it is non-null, so while no listener is set a click does nothing. Because
        // both cases forward to one listener, the listener has to tell the left text from the
        // right one by its View argument.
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
