/*
 * Holds a picture item's head image view and nickname text view, which a subclass constructor
 * supplies once and which are exposed as final fields. No variables are bound.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PictureItemBaseBinding extends ViewDataBinding {

    // views
    public final com.evleto.live.ui.view.PictureView ivHead;
    public final android.widget.TextView tvNickname;

    protected PictureItemBaseBinding(Object bindingComponent, View root,
        int localFieldCount
        , com.evleto.live.ui.view.PictureView ivHead
        , android.widget.TextView tvNickname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
    }
}
