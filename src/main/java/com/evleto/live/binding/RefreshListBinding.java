/*
 * Binds a refresh list layout to an empty flag and a click handler. The constructor collects views
 * into an array, clears their binding tags and calls invalidateAll, so the first bind pass sets
 * visibilities and hooks retryButton to a click dispatcher. Setters mark a dirty bit under the
 * instance lock and request a rebind. executeBindings takes and clears the bits and updates only
 * the views they cover. A retry click ends in _internalCallbackOnClick, which forwards it to the
 * handler stored at that moment.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class RefreshListBinding extends RefreshListBaseBinding2 implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views reached by id fill slots 4 and 5 of the array mapBindings builds. Slot 4 becomes
        // rootLayout and slot 5 becomes refreshLayout.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    private final android.view.View.OnClickListener clickCallback;
    // dirty bits: 0x1 empty flag, 0x2 click handler, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.Button) bindings[1], (com.evleto.live.ui.view.EmptyLayout) bindings[2], (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[3], (com.evleto.live.ui.view.RefreshLayout) bindings[5]);
        // Only views found through binding tags (slots 0 to 3) get their tags cleared. The two
        // views found by id keep theirs.
        this.retryButton.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickDispatcher(this, 1);
        // Sets the flags to 0x4 and schedules the first pass, which both shows the right list view
        // and attaches the retry listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setEmpty(boolean Empty) {
        this.isEmpty = Empty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // No branch of executeBindings tests 0x2, because the dispatcher reads clickHandler
            // only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast unboxes a Boolean, so null throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setEmpty((boolean) variable);
        }
        else if (6 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 as localFieldCount, so no observed fields exist to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets a setter that runs during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaClassIsEmpty = this.isEmpty;
        android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
        int javaClassIsEmptyEmptyViewGONEEmptyViewVISIBLE = 0;
        int javaClassIsEmptyListViewVISIBLEListViewGONE = 0;
        if ((dirtyFlags & 0x4L) != 0) {
            this.retryButton.setOnClickListener(this.clickCallback);
        }
        // 0x5 covers the empty bit and the full-rebind bit, so visibilities change on the first
        // pass and after each setEmpty.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // record which visibility branch was taken
                if ((dirtyFlags & 0x5L) != 0) {
                    if (javaClassIsEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (javaClassIsEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: isEmpty true gives emptyLayout GONE and recyclerView VISIBLE; false
                // gives emptyLayout VISIBLE and recyclerView GONE.
                javaClassIsEmptyEmptyViewGONEEmptyViewVISIBLE = ((javaClassIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                javaClassIsEmptyListViewVISIBLEListViewGONE = ((javaClassIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setVisibility(javaClassIsEmptyEmptyViewGONEEmptyViewVISIBLE);
            this.recyclerView.setVisibility(javaClassIsEmptyListViewVISIBLEListViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
        boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
        // With no handler set, the click is ignored. A handler set after binding works at once,
        // without a rebind.
        javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
        if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
            if ((javaClassClickHandler) != null) {
                javaClassClickHandler.onClick(callbackArg_0);
            }
        }
    }
}
