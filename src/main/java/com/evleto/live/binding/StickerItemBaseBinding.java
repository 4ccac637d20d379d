/*
 * Stores two views of a layout, a plain View and a PictureView, as final public fields set once by
 * a subclass constructor. There are no variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class StickerItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View itemBg;
    @NonNull
    public final PictureView pictureView;

    protected StickerItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , View itemBg
        , PictureView pictureView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemBg = itemBg;
        this.pictureView = pictureView;
    }

}
