/*
 * Abstract base for a generated binding that exposes a SimpleDraweeView and a TextView as final
 * fields, set once in the constructor. It declares no variables or listener.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BeautyViewBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView beautyImage;

    public final android.widget.TextView tvShortidx;

    protected BeautyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView beautyImage,
        android.widget.TextView tvShortidx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beautyImage = beautyImage;
        this.tvShortidx = tvShortidx;
    }
}
