/*
 * Binds a screen with a background image, several count and time text views and two buttons, and
 * wires one click handler to both buttons. The text and image views are exposed as public fields
 * for the caller to fill; only the buttons are driven by the binding. Setting the handler marks
 * bit 0x1 and requests a rebind, and executeBindings installs the current handler on both buttons
 * whenever that bit or the full-rebind bit 0x2 is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class EndLiveFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.hot_count_view, 2);
        sViewsWithIds.put(R.id.live_time_view, 3);
        sViewsWithIds.put(R.id.receive_view, 4);
        sViewsWithIds.put(R.id.bt_end_room, 5);
        sViewsWithIds.put(R.id.bt_stay_room, 6);
        sViewsWithIds.put(R.id.user_count_view, 7);
    }

    /**
     * The root frame and the two buttons stay private because the binding itself sets the buttons'
     * listeners.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.Button mboundView5;
    private final android.widget.Button mboundView6;
    public final android.widget.ImageView backgroundView;
    public final android.widget.TextView hotCountView;
    public final android.widget.TextView liveTimeView;
    public final android.widget.TextView receiveView;
    public final android.widget.TextView userCountView;
    /**
     * One handler serves both buttons; it receives the clicked view, which is how it can tell the
     * end and stay buttons apart.
     */
    protected android.view.View.OnClickListener mClickHandler;

    public EndLiveFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7: the root frame at 0 and the views listed in sViewsWithIds
        // at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EndLiveFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundView = (android.widget.ImageView) bindings[1];
        this.hotCountView = (android.widget.TextView) bindings[2];
        this.liveTimeView = (android.widget.TextView) bindings[3];
        this.receiveView = (android.widget.TextView) bindings[4];
        this.userCountView = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView6 = (android.widget.Button) bindings[6];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the click handler, and a value that is not an OnClickListener throws
        // ClassCastException. Any other id returns false.
        if (6 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // Mask 0x3 covers both the handler bit and the full-rebind bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so both buttons get the handler,
        // which stays null until setClickHandler runs. Passing null removes their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setOnClickListener(clickHandler);
            this.mboundView6.setOnClickListener(clickHandler);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
