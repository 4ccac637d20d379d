/*
 * Binds a layout whose root slot is a ConstraintLayout to the views of BeautyBaseBinding, and
 * keeps a single dirty bit. The constructor maps the views, clears the root's tag, registers
 * itself on the root view and calls invalidateAll. invalidateAll sets bit 0x2 and requests a
 * rebind. executeBindings then only takes and clears the flags, because no view values are bound
 * here. setClickHandler stores the handler without marking anything dirty.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mengguo.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class BeautyBinding extends BeautyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array from mapBindings. Slots 1 to 4 come from
     * here, and slot 0 is the ConstraintLayout passed on as constraintContainer.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_beauty, 1);
        sViewsWithIds.put(R.id.beauty_recycler_view, 2);
        sViewsWithIds.put(R.id.ll_seekbar_container, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    public BeautyBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one more than the highest slot in sViewsWithIds, so every index from 0 to
        // 4 used below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BeautyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (DiscreteSeekBar) bindings[4]
            , (TextView) bindings[1]
            );
        // Drops the tag on this view once mapBindings has used it to place the view in slot 0.
        this.constraintContainer.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any non-zero value keeps hasPendingBindings
                // true until executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // Only stores the handler: no dirty bit is set, no property is notified and no rebind is
        // requested, so this call attaches nothing to any view.
        this.clickHandler = ClickHandler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as invalidateAll means a request made
            // during the pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
