/*
 * Data binding for a ScrollView-rooted form. The constructor maps seven view slots, hands them to
 * the base class and requests a first bind. A flag word records what is stale, and executeBindings
 * consumes it: on a full invalidation it points the submit button at a single ClickDispatcher,
 * which this class serves through _internalCallbackOnClick. That method reads the current handler
 * on each click, so replacing the handler never needs the listener attached again.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class CancelReasonBinding extends CancelReasonBaseBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids to slots 2 to 6. Slots 0 (root) and 1 (submit button) are not listed, so
     * mapBindings locates them by their binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ScrollView rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * bind. Bit 1 marks a new handler; bit 2 asks executeBindings to attach the button listener.
     */
    private long dirtyFlags = -1L;
    /**
     * Created once, with source id 1, so every rebind attaches the same listener object.
     */
    private final View.OnClickListener clickCallback = new ClickDispatcher(this, 1);

    static {
        viewsWithIds.put(R.id.tv_desc, 2);
        viewsWithIds.put(R.id.tv_cancel_reason, 3);
        viewsWithIds.put(R.id.et_cancel_reason, 4);
        viewsWithIds.put(R.id.tv_phone, 5);
        viewsWithIds.put(R.id.et_phone, 6);
    }

    public CancelReasonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CancelReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order: for example,
        // slot 4 becomes etCancelReason and slot 2 becomes descLabel.
        super(bindingComponent, root, 0, (Button) bindings[1], (EditText) bindings[4], (EditText) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        // Clears the tags used to locate the button and root, then tags the root with this
        // binding.
        this.submitButton.setTag((Object) null);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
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
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Sets bit 1 only, and the button keeps its listener, because the click path reads
            // clickHandler at click time.
            this.dirtyFlags |= 1L;
        }

        // 6 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // Throws ClassCastException for a value that is not a View.OnClickListener; null is
            // accepted and makes clicks do nothing.
            setClickHandler((View.OnClickListener) variable);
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a setter running during the bind
            // marks them again for the next pass.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.clickHandler;
        // Only bit 2 attaches the listener. Flags of 3 (a fresh binding plus a handler) attach it;
        // flags of 1 (a handler changed after the first bind) do not.
        if ((dirtyFlags & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.clickCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is ignored because only one dispatcher exists. If no handler is set, the click
        // is dropped.
        View.OnClickListener clickHandler = this.clickHandler;
        boolean hasHandler = clickHandler != null;
        if (hasHandler) {
            clickHandler.onClick(view);
        }

    }
}
