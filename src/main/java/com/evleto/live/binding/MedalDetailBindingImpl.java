/*
 * Binds the medal detail layout, whose only data-driven behaviour is a click handler on the main
 * image. mapBindings fills eleven slots; the constructor hands ten of them to the base class and
 * keeps the root. invalidateAll marks 0x2 so the first rebind attaches a dispatcher to mainImage.
 * setListener only records the listener and bit 0x1, and the dispatcher path reads clickListener
 * on each click, forwarding it when non-null.
 */
package com.evleto.live.binding;

import android.view.View;

import com.ixvera.mengguo.R;

public class MedalDetailBindingImpl extends MedalDetailBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 10 are found by id. Slots 0 and 1, the root and mainImage, are tagged views whose
     * tags the constructor clears.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.iv_medal_webp, 3);
        viewsWithIds.put(R.id.iv_medal, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
        viewsWithIds.put(R.id.tv_progress_desc, 7);
        viewsWithIds.put(R.id.tv_progress, 8);
        viewsWithIds.put(R.id.group_normal_medal, 9);
        viewsWithIds.put(R.id.tv_medal_desc, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener2;

    public MedalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private MedalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.evleto.live.ui.view.PictureView) bindings[4]
            , (com.evleto.live.ui.view.PictureView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mainImage.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here because MedalDetailBinding has no field
        // for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new com.evleto.live.generated.callback.ClickDispatcher(this, 0x1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit in this class, and 0x1 marks a listener change.
                mDirtyFlags = 0x2L;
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
    public void setListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 6, the only id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value that is not an OnClickListener
        // throws ClassCastException.
        if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock so a concurrent setListener's bit lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.clickListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation. A listener change alone updates no view, since the
            // dispatcher path looks up clickListener on every click.
            this.mainImage.setOnClickListener(clickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        android.view.View.OnClickListener listener = this.clickListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // With no listener set, clicks on mainImage do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
