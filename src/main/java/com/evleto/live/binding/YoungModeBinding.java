/*
 * Binds a layout rooted in a ConstraintLayout. One TextView, tvYoungModeSwitch, is wired for
 * clicks, while an icon, three dot views and the remaining TextViews are only exposed. The
 * constructor creates a single ClickDispatcher with source id 1, and executeBindings attaches it.
 * Each click then reaches _internalCallbackOnClick, which forwards it to the listener that
 * setClickListener stored in onClickListener. In this class the final field clickListener is the
 * dispatcher, and the caller's listener lives in onClickListener.
 */
package com.evleto.live.binding;

import android.view.View;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class YoungModeBinding extends YoungModeBaseBinding implements ClickDispatcher.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 2 to 9, while slots 0 and 1, the root and tvYoungModeSwitch, come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_young_icon, 2);
        sViewsWithIds.put(R.id.tv_young_mode, 3);
        sViewsWithIds.put(R.id.dot1, 4);
        sViewsWithIds.put(R.id.tv_desc1, 5);
        sViewsWithIds.put(R.id.dot2, 6);
        sViewsWithIds.put(R.id.tv_desc2, 7);
        sViewsWithIds.put(R.id.dot3, 8);
        sViewsWithIds.put(R.id.tv_desc3, 9);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public YoungModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: eight id-mapped views plus two tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private YoungModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags of the two tag-found views once they are held.
        this.tvYoungModeSwitch.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Sets bit 0x2 so the first pass attaches the dispatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Collapses the flags to 0x2, the bit that rewires the click.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener listener) {
        // Stores the listener in onClickListener, which the callback reads on each click. The
        // dispatcher field clickListener is final and does not change.
        this.onClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 is the id setVariable maps to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an OnClickListener throws
        // ClassCastException.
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
        // The binding observes no fields, so it always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps any update made during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.onClickListener;
        // Only 0x2 leads to wiring. The 0x1 bit from setClickListener needs no view change,
        // because the dispatcher looks up the listener at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Attaches the dispatcher field, not the caller's listener, so later listener changes
            // never require rewiring.
            this.tvYoungModeSwitch.setOnClickListener(clickListener);
        }
    }

    /**
     * sourceId is ignored because there is only one dispatcher. The click is forwarded to
     * onClickListener only while it is non-null, and otherwise nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener::onClick
        android.view.View.OnClickListener listener = this.onClickListener;
        // listener::onClick()


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end */


}
