/*
 * Data binding for a ConstraintLayout row with two SimpleDraweeView images and five labels, which
 * it only locates and passes to the base class. It binds no variables and sets no listeners. Its
 * only state after construction is a flag word, which executeBindings clears without touching any
 * view.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class ChequeItemBinding extends ChequeItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 7; slot 0, the root, is not listed.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Set to 1 by the constructor's invalidateAll; no bit selects any work.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_time, 1);
        viewsWithIds.put(R.id.iv_head, 2);
        viewsWithIds.put(R.id.tv_nickname, 3);
        viewsWithIds.put(R.id.tv_id, 4);
        viewsWithIds.put(R.id.tv_cheque, 5);
        viewsWithIds.put(R.id.iv_gift, 6);
        viewsWithIds.put(R.id.tv_desc, 7);
    }

    public ChequeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ChequeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so slot 6
        // comes first and slot 1 last.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[6], (SimpleDraweeView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Leaves one pending bind, which hasPendingBindings reports until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing, since this binding holds no variables.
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
            // Only clears the flags, so a bind pass changes no view.
            this.dirtyFlags = 0L;
        }

    }
}
