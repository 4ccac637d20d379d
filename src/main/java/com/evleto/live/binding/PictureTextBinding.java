/*
 * Holds a PictureView and a title TextView, which PictureBinding resolves from a multi-root layout
 * and passes in.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class PictureTextBinding extends ViewDataBinding {
    public final PictureView pictureView;
    public final TextView titleText;

    protected PictureTextBinding(Object _bindingComponent, View _root, int _localFieldCount, PictureView pictureView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureView = pictureView;
        this.titleText = titleText;
    }

}
