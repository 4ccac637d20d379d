/*
 * Binds a menu layout of a PointConstraintLayout root, an EmptyLayout, a RecyclerView and a hint
 * TextView to two variables, a boolean and a click listener. Dirty bits split the work: 0x1 for
 * setHasData, 0x2 for setClickListener and 0x4 for invalidateAll's full refresh. executeBindings
 * updates the empty and list visibility on 0x1 or 0x4 and attaches the hint's click dispatcher
 * only on 0x4, while the dispatcher path reads the current listener at click time, so a later
 * setClickListener needs no reattach.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.EmptyLayout;

public class MenuBinding extends BaseMenuBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views come from slots 0 to 3 as filled by mapBindings rather than from an id map.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final EmptyLayout emptyLayout;
    /**
     * Built with this binding and source id 1; _internalCallbackOnClick does not check the id,
     * since only the hint view uses it.
     */
    private final android.view.View.OnClickListener mCallback1;

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.menu.PointConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayout.setTag(null);
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The dispatcher is created before invalidateAll so the first rebind can attach it to the
        // hint view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHasData(boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id 10 that setVariable routes to setHasData.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Setting only 0x2 attaches nothing in executeBindings; the new listener takes effect
            // because clicks read the field directly.
            mDirtyFlags |= 0x2L;
        }
        // Same id 6 that setVariable routes to setClickListener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; the casts throw if the value has the wrong type, and a null
        // value for id 10 cannot unbox.
        if (10 == variableId) {
            setHasData((boolean) variable);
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        boolean showEmpty = false;
        int listVisibility = 0;
        int emptyVisibility = 0;
        android.view.View.OnClickListener clickListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        showEmpty = this.showEmpty;
        clickListener = this.clickListener;
        // Mask 0x5 covers the variable bit and the full-refresh bit, so visibility is set on the
        // first pass too.
        if ((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: setHasData(true) hides the empty layout and shows the list; false, the
                // default, does the reverse.
                emptyVisibility = ((showEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                listVisibility = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyLayout.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        // Example: after construction the flags are 0x4, so the first pass sets visibility and
        // attaches the dispatcher; a later setHasData(true) sets only 0x1 and changes visibility
        // without touching the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.hintView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerNotNull = false;
        // Read once into a local so the null check and the call see the same listener even if
        // setClickListener runs in between; with no listener the click does nothing.
        android.view.View.OnClickListener clickListener = this.clickListener;


        clickListenerNotNull = ((clickListener) != (null));
        if (clickListenerNotNull) {

            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
