/*
 * Binds a layout of seven view slots to a nullable Boolean hasData value and a click handler,
 * using fields declared in DiscoveryFragmentBinding. The constructor maps views by slot, clears
 * binding tags and invalidates everything. Each bind pass then toggles emptyLayout and
 * recyclerView from hasData. On a full rebind, the pass also attaches one dispatcher to tvArea.
 * Clicks on tvArea reach _internalCallbackOnClick, which forwards them to the handler current at
 * click time.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class SwipeAreaBinding extends DiscoveryFragmentBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 6 are filled by id. The super constructor receives them as the AppBarLayout,
        // RefreshLayout and AreaLayout arguments.
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        sViewsWithIds.put(R.id.area_layout, 6);
    }

    /**
     * Slot 0, the root FrameLayout, is held here because none of the super constructor's arguments
     * is slot 0.
     */
    private final FrameLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;
    // dirty bits: 0x1 expanded, 0x2 click handler, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public SwipeAreaBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings builds a seven-slot array. Slots 0 to 3 come from binding tags, and those
        // are the views whose tags the private constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SwipeAreaBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[4], (com.evleto.live.ui.view.AreaLayout) bindings[6], (com.evleto.live.ui.view.EmptyLayout) bindings[2], (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[3], (com.evleto.live.ui.view.RefreshLayout) bindings[5], (android.widget.TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickDispatcher(this, 1);
        // Sets the flags to 0x4 and schedules a pass that sets both visibilities and the tvArea
        // listener.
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
    public void setHasData(java.lang.Boolean Expanded) {
        // Null is accepted here; executeBindings treats it as false.
        this.hasData = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 10 is the same id UserCardBinding uses for setHasData and
        // RefreshListBinding uses for setEmpty.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // executeBindings never tests 0x2. Clicks read clickHandler at click time, so no view
            // needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Unlike a cast to primitive boolean, casting to Boolean accepts null, so
            // setVariable(10, null) succeeds and binds as false.
            setHasData((java.lang.Boolean) variable);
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
        // Nothing is observed, since 0 is passed as localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so setters that run concurrently mark the
            // next pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaClassExpanded = this.hasData;
        android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
        boolean javaClassExpandedJavaLangBooleanFalse = false;
        int javaClassExpandedEmptyViewGONEEmptyViewVISIBLE = 0;
        int javaClassExpandedContentViewVISIBLEContentViewGONE = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox maps null to false. Example: hasData null gives emptyLayout VISIBLE
                // and recyclerView GONE; hasData true gives emptyLayout GONE and recyclerView
                // VISIBLE.
                javaClassExpandedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(javaClassExpanded);
                // record which visibility branch was taken
                if ((dirtyFlags & 0x5L) != 0) {
                    if (javaClassExpandedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (javaClassExpandedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                javaClassExpandedEmptyViewGONEEmptyViewVISIBLE = ((javaClassExpandedJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                javaClassExpandedContentViewVISIBLEContentViewGONE = ((javaClassExpandedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on the first pass (0x4) and after each setHasData (0x1).
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setVisibility(javaClassExpandedEmptyViewGONEEmptyViewVISIBLE);
            this.recyclerView.setVisibility(javaClassExpandedContentViewVISIBLEContentViewGONE);
        }
        // Attached only on a full rebind. The listener is the single dispatcher built in the
        // constructor, so repeated full rebinds reattach the same object.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvArea.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        android.view.View.OnClickListener javaClassClickHandler = this.clickHandler;
        boolean javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = false;
        javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL = (javaClassClickHandler) != (null);
        // A null handler drops the click without any effect.
        if (javaClassClickHandlerJavaClassExpandedViewNULLJavaLangObjectNULL) {
            if ((javaClassClickHandler) != null) {
                javaClassClickHandler.onClick(callbackArg_0);
            }
        }
    }
}
