/*
 * Binds a layout whose root is a StickerLayout to the four views of StickerEditBaseBinding, and
 * has no variables. Construction maps the views, clears the root's tag, registers the binding on
 * the root view and invalidates with bit 0x1. executeBindings only takes and clears that bit, so
 * this class puts nothing into the views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StickerLayout;
import com.ixvera.mengguo.R;

public class StickerEditBinding extends StickerEditBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from this id map, and slot 0 is the StickerLayout root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final StickerLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public StickerEditBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots, indexes 0 to 4, match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StickerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, mapped from R.id.iv_bg, is passed as pictureView. It must therefore be a
        // PictureView in the layout, or the cast throws.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (PictureView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (StickerLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set flag keeps hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 0x1L;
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
            // Clearing under the same lock as invalidateAll keeps a request made during the pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
