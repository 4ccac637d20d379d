/*
 * Fills the views that ExchangeFragmentBinding exposes, the hot and rate text views and a recycler
 * view, from a root frame. It also wires one click handler to a button, a frame and a text view
 * that it keeps private. Setting the handler stores it in the superclass field, marks bit 0x1,
 * notifies property 6 and requests a rebind. executeBindings installs the handler on all three
 * views when that bit or the full-rebind bit 0x2 is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class ExchangeFragementBinding extends ExchangeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_view, 1);
        sViewsWithIds.put(R.id.rate_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bt_exchange_custom, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.tv_exchange, 6);
    }

    /**
     * These four views are private because only this binding uses them: the root frame, and the
     * three views at slots 4 to 6 that get the click handler.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.Button mboundView4;
    private final android.widget.FrameLayout mboundView5;
    private final android.widget.TextView mboundView6;

    public ExchangeFragementBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root frame at 0, the three public views at 1 to 3 that go to the
        // superclass constructor, and the clickable views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExchangeFragementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; 0x1 marks the click handler.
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
        if (6 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // mClickHandler lives in ExchangeFragmentBinding, so getClickHandler there returns the
        // value set here.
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
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the button, frame
        // and text view all get the handler, which is null until one is set. Null removes their
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setOnClickListener(clickHandler);
            this.mboundView5.setOnClickListener(clickHandler);
            this.mboundView6.setOnClickListener(clickHandler);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
