/*
 * Abstract binding base for an empty-state layout that exposes its icon and text views as public
 * final fields, set once by the constructor. It holds no bindable state.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public final android.widget.ImageView ivIcon;

    public final android.widget.TextView tvText;

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivIcon,
        android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
