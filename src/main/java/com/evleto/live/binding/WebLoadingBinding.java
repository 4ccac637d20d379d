/*
 * Binds a layout whose ConstraintLayout root holds a WebView from the com.tencent.smtt.sdk package
 * and a second view found by the view_loading id. Both children are found by id and only the root
 * by tag. With no variables, each pass only resets the dirty flag.
 */
package com.evleto.live.binding;

import android.view.View;

import com.ixvera.mengguo.R;

public class WebLoadingBinding extends WebViewBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 come from ids, and slot 0 is the tagged root kept in root2.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root2;

    public WebLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the WebView and the view_loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view_loading view in slot 2 goes into the parent's parameter named root, and the
        // WebView in slot 1 goes into webView.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.tencent.smtt.sdk.WebView) bindings[1]
        );
        this.root2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only root2 was found by tag, so it is the only view whose tag is cleared.
        this.root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag. It makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts every id and stores nothing, because no variables exist.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound to the views, so the pass ends after resetting the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end */
}
