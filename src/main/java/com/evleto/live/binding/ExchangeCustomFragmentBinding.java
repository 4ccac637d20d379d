/*
 * Binds an exchange form with an input field, text views for rate and result, and two tappable
 * text views that share one click handler. The text and input views are public for the caller to
 * read and fill; the binding only sets the click listener on the two tappable views. Setting the
 * handler marks bit 0x1 and requests a rebind, the full-rebind bit is 0x2, and executeBindings
 * reinstalls the handler whenever either bit is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class ExchangeCustomFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchange_view, 1);
        sViewsWithIds.put(R.id.hot_view, 2);
        sViewsWithIds.put(R.id.input_view, 3);
        sViewsWithIds.put(R.id.rate_view, 4);
        sViewsWithIds.put(R.id.result_view, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.tv_exchange, 7);
    }

    /**
     * These stay private because only the binding touches them: the root frame, and the two text
     * views at slots 6 and 7 that receive the click handler.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView exchangeView;
    public final android.widget.TextView hotView;
    /**
     * This is the only editable view. The binding never writes to it, so callers read its text
     * directly.
     */
    public final android.widget.EditText inputView;
    public final android.widget.TextView rateView;
    public final android.widget.TextView resultView;
    protected android.view.View.OnClickListener mClickHandler;

    public ExchangeCustomFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root frame at 0, then indexes 1 to 7 as sViewsWithIds assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExchangeCustomFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.exchangeView = (android.widget.TextView) bindings[1];
        this.hotView = (android.widget.TextView) bindings[2];
        this.inputView = (android.widget.EditText) bindings[3];
        this.rateView = (android.widget.TextView) bindings[4];
        this.resultView = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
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
        // Id 6 is the click handler; any other id is declined with false.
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
            // The snapshot is taken and cleared under the lock, so a handler set during the rebind
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // Example: after setClickHandler the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views get
        // the new handler; with null they lose their listener. Both views share one handler, which
        // receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView6.setOnClickListener(clickHandler);
            this.mboundView7.setOnClickListener(clickHandler);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
