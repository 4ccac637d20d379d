/*
 * Concrete binding for a layout whose root is a RedPacketCountdownLayout. mapBindings fills seven
 * slots: the root from its binding tag and six children from viewIdMap. The private constructor
 * passes the children to BaseCountdownBinding in the order that constructor takes them. With no
 * variables, invalidateAll and executeBindings only set and clear the pending flag.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.RedPacketCountdownLayout;
import com.ixvera.mengguo.R;

public class RedPacketCountdownBinding extends BaseCountdownBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RedPacketCountdownLayout countdownLayout;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.view_bg, 1);
        viewIdMap.put(R.id.tv_nickname, 2);
        viewIdMap.put(R.id.tv_desc1, 3);
        viewIdMap.put(R.id.tv_count_down, 4);
        viewIdMap.put(R.id.tv_desc2, 5);
        viewIdMap.put(R.id.iv_goto_watch, 6);
    }

    public RedPacketCountdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private RedPacketCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 6 (iv_goto_watch), 4 (tv_count_down), 3 (tv_desc1), 5 (tv_desc2),
        // 2 (tv_nickname), then 1 (view_bg). Any change to viewIdMap must keep these casts in
        // step.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[1]);
        countdownLayout = (RedPacketCountdownLayout) bindings[0];
        countdownLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            dirtyFlags = 0L;
        }

    }
}
