/*
 * Data binding built on BreakEggRecordBinding2 for a ConstraintLayout screen. The constructor maps
 * three slots, clears the tags used to find them and requests a first bind. A flag word tracks
 * pending work: invalidateAll sets the bit that makes executeBindings attach the icon's
 * dispatcher, while setClickListener only sets a bit that leaves the views alone.
 * hasPendingBindings stays true until executeBindings clears the word.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.ixvera.mengguo.R;

/**
 * Binds a layout with three slots: 0 is the root, 1 is the icon passed to the superclass and 2 is
 * the recycler view. Only the icon gets a click listener, and each click is forwarded to whatever
 * clickListener holds at that moment.
 */
public class LoadMoreListBinding extends BreakEggRecordBinding2 implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only recycler_view is listed. Slots 0 and 1 have no id here and are found by their binding
     * tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * The constructor replaces this with 2. Bit 1 marks a listener change; bit 2 asks
     * executeBindings to attach the icon listener.
     */
    private long dirtyFlags = -1L;
    /**
     * Created once, with source id 1, so every rebind attaches the same dispatcher.
     */
    private final View.OnClickListener clickCallback = new ClickDispatcher(this, 1);

    static {
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public LoadMoreListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LoadMoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LoadMoreRecyclerView) bindings[2]);
        // Clears the tags that were used to locate the icon and root, then tags the root with this
        // binding.
        this.icon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Leaves the flags at 2, so the first bind attaches the icon listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 does not reattach the listener. That is not needed, because handleClick reads
            // clickListener on every click.
            this.dirtyFlags |= 1L;
        }

        // 6 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // Throws ClassCastException for a value that is not a View.OnClickListener; null
            // clears the listener.
            setClickListener((View.OnClickListener) variable);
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a concurrent setter's bit for the next pass.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Flags of 3 (a fresh binding plus a listener) attach the listener; flags of 1 (a listener
        // changed after the first bind) do not.
        if ((dirtyFlags & 2L) != 0L) {
            this.icon.setOnClickListener(this.clickCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        View.OnClickListener clickListener = this.clickListener;
        // sourceId is ignored because id 1 is the only source. With no listener set, the click is
        // dropped.
        boolean hasHandler = clickListener != null;
        if (hasHandler) {
            clickListener.onClick(view);
        }

    }
}
