/*
 * Binds the content panel layout: it finds the views once from the inflated root, keeps a bitmask
 * of which inputs changed, and on each rebind applies only the updates those bits require.
 * setHidden and setListener store a value, OR in a dirty bit and schedule a rebind.
 * executeBindings then takes and clears the mask under the lock and turns hidden into the empty
 * layout's visibility. Clicks on the action image go through a dispatcher created with id 1 to
 * _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.evleto.live.binding;

import android.view.View;

import com.ixvera.mengguo.R;

public class ContentPanelBindingImpl extends ContentPanelBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 3 to 5 of the bindings array. Slots 0 to 2 are the tagged views
     * whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.rl_title, 3);
        viewsWithIds.put(R.id.fl_content, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener actionClickListener;

    public ContentPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: three views found by id and three found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ContentPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.evleto.live.ui.view.EmptyLayout) bindings[2]
            , (com.evleto.live.menu.PointConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags used to locate these views now that they sit in the bindings
        // array.
        this.emptyLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.actionImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        actionClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 0x1);
        // Replaces the initial -1 mask with 0x4. Both checks in executeBindings test that bit, so
        // the first pass sets the empty layout to VISIBLE (hidden defaults to false) and attaches
        // the click dispatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone already triggers every update in executeBindings, so
        // any other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHidden(boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under variable id 10, the same id setVariable routes to setHidden.
        notifyPropertyChanged(10);
        // Schedules executeBindings. Several setter calls before it runs are merged into one pass,
        // because each setter only ORs in its bit.
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 10 and 6, leaving state unchanged. For id 10 a null
        // value throws when unboxed.
        if (10 == variableId) {
            setHidden((boolean) variable);
        }
        else if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setter that runs during this pass sets its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hidden = this.hidden;
        android.view.View.OnClickListener listener = this.clickListener;
        int hiddenViewGONEViewVISIBLE = 0;

        // 0x5 matches a hidden change (0x1) or full invalidation (0x4). For example,
        // setHidden(true) leaves the mask at 0x1, so the empty layout becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (hidden) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                // val hiddenViewGONEViewVISIBLE
                hiddenViewGONEViewVISIBLE = ((hidden) ? (View.GONE) : (View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setVisibility(hiddenViewGONEViewVISIBLE);
        }
        // The dispatcher is attached only on full invalidation. A listener change (0x2) needs no
        // view update, because the dispatcher path reads clickListener on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionImage.setOnClickListener(actionClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        android.view.View.OnClickListener listener = this.clickListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // With no listener set, a click on the action image does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hidden
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): hidden ? View.GONE : View.VISIBLE
        flag 4 (0x10L): hidden ? View.GONE : View.VISIBLE
    flag mapping end*/
}
