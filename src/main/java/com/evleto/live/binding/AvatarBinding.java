/*
 * Abstract base for a generated binding whose only exposed view is one PictureView, fixed at
 * construction; it declares no variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView avatar;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
}
