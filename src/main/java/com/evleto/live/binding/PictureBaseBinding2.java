/*
 * Base for bindings that expose one picture view: subclasses resolve the view from their mapped
 * array and pass it up, and the field never changes after construction.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class PictureBaseBinding2 extends ViewDataBinding {
    public final PictureView picture;

    protected PictureBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 PictureView picture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
    }
}
