/*
 * Concrete binding for the coin item layout. The public constructor has mapBindings collect five
 * views, and the private one hands them to the base class, clears their binding tags and wraps
 * this object in a ClickDispatcher for the icon. invalidateAll sets the full-rebind bit, and the
 * executeBindings pass it schedules attaches that dispatcher to the icon. A click then reaches
 * _internalCallbackOnClick, which forwards it to whatever listener setClickListener stored last.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class CoinItemBinding extends BaseCoinItemBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a new click listener and bit 2 a full rebind. The value -1 sets every bit until
     * the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener coinClickListener;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_coin_count, 3);
        viewIdMap.put(R.id.tv_coin, 4);
    }

    public CoinItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root and 1 the icon, both found by binding tag; 2 to 4 are the text
        // views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private CoinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        icon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id this class creates, so clicks from this dispatcher arrive in
        // _internalCallbackOnClick with that id.
        coinClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the listener variable, the same id setClickListener passes to
        // notifyPropertyChanged; any other id reports false.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        View.OnClickListener listener = clickListener;
        // Only a full rebind attaches the dispatcher. A listener change sets just bit 1 and needs
        // no reattachment, because _internalCallbackOnClick reads clickListener at click time.
        if ((flags & 2L) != 0L) {
            icon.setOnClickListener(coinClickListener);
        }

    }

    // Clicks forwarded by ClickDispatcher, keyed by the dispatcher's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // If no listener has been stored yet, the click is dropped.
        View.OnClickListener listener = clickListener;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onClick(view);
        }

    }
}
