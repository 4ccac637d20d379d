/*
 * Binds a dual picture layout that spans several root views, wiring two PictureViews, an ImageView
 * and tvContent from the mapped array; it binds no variables.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DualPictureImageBinding extends DualPictureBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    // views
    private final android.widget.ImageView imageView;
    // runtime
    private long dirtyFlags = -1;

    /**
     * The views are mapped across the roots array into four slots. With no id map, every view is
     * located by tag.
     */
    public DualPictureImageBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, includes, viewIdMap));
    }

    private DualPictureImageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is tvContent, slots 1 and 3 are the two pictures, and slot 2 is the ImageView.
        // roots[0] is the root given to the base class.
        super(bindingComponent, roots[0], 0, (com.evleto.live.ui.view.PictureView) bindings[1],
            (com.evleto.live.ui.view.PictureView) bindings[3], (TextView) bindings[0]);
        this.pictureFirst.setTag(null);
        this.pictureSecond.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.tvContent.setTag(null);
        // Tags each root with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit that anything in this class sets.
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits makes hasPendingBindings report false; there is nothing to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
