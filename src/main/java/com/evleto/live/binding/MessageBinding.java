/*
 * Data binding for a row with a clickable avatar on each side. The constructor maps eleven view
 * slots, creates one dispatcher per avatar (source ids 1 and 2) and requests a first bind, which
 * attaches them. A click on either avatar reaches _internalCallbackOnClick, which passes the
 * clicked view and the current position to the ViewCallback. setPosition and setListener only
 * store values and set flag bits, because both values are read at click time, not during the bind.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.generated.callback.ClickDispatcher;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class MessageBinding extends MessageBaseBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 3 to 10. Slots 0 (root), 1 and 2 (the avatars) are not listed and are found
     * by their binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * The constructor replaces this with 4. Bit 1 marks a new position, bit 2 marks a new
     * listener, and bit 4 asks executeBindings to attach the avatar listeners.
     */
    private long dirtyFlags = -1L;
    /**
     * Assigned in the constructor before invalidateAll, so both dispatchers exist before any bind
     * can attach them.
     */
    private final View.OnClickListener leftCallback;
    private final View.OnClickListener rightCallback;

    static {
        viewsWithIds.put(R.id.tv_time, 3);
        viewsWithIds.put(R.id.tv_message_tip, 4);
        viewsWithIds.put(R.id.guideline1, 5);
        viewsWithIds.put(R.id.rl_left, 6);
        viewsWithIds.put(R.id.tv_left_content, 7);
        viewsWithIds.put(R.id.guideline2, 8);
        viewsWithIds.put(R.id.rl_right, 9);
        viewsWithIds.put(R.id.tv_right_content, 10);
    }

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes leftAvatar and slot 2 becomes rightAvatar; the rest follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (Guideline) bindings[5], (Guideline) bindings[8], (RelativeLayout) bindings[6], (RelativeLayout) bindings[9], (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.leftAvatar.setTag((Object) null);
        this.rightAvatar.setTag((Object) null);
        this.setRootTag(root);
        // Source ids match the avatar slots: 1 for the left avatar and 2 for the right.
        this.leftCallback = new ClickDispatcher(this, 1);
        this.rightCallback = new ClickDispatcher(this, 2);
        // Runs last, once both dispatchers exist, and sets the flags to 4 for the first bind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 causes no view work; the click path reads position directly.
            this.dirtyFlags |= 1L;
        }

        // 14 is the id that setVariable routes to setPosition.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setListener(ViewCallback itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            // Bit 2 likewise causes no work in executeBindings.
            this.dirtyFlags |= 2L;
        }

        // 6 is the id that setVariable routes to setListener.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            // Throws ClassCastException for a value that is not a ViewCallback.
            setListener((ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the lock, so a setter called during the bind is kept for the
            // next pass.
            this.dirtyFlags = 0L;
        }

        int position = this.position;
        ViewCallback itemListener = this.itemListener;
        // A fresh binding given a position and a listener has flags of 4|1|2 = 7, so bit 4
        // attaches both listeners. Later setters leave 1, 2 or 3 and attach nothing.
        if ((dirtyFlags & 4L) != 0L) {
            this.leftAvatar.setOnClickListener(this.leftCallback);
            this.rightAvatar.setOnClickListener(this.rightCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasListener = false;
        // Both cases read the position and listener at click time, and a null listener drops the
        // click. The listener tells the avatars apart by the view it receives.
        switch (sourceId) {
            case 2: {
                int position = this.position;
                ViewCallback itemListener = this.itemListener;
                hasListener = itemListener != null;
                if (hasListener) {
                    itemListener.onItemViewReady(view, position);
                }
                break;
            }
            case 1: {
                int position = this.position;
                ViewCallback itemListener = this.itemListener;
                hasListener = itemListener != null;
                if (hasListener) {
                    itemListener.onItemViewReady(view, position);
                }
            }
        }

    }
}
