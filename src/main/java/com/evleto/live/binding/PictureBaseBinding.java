/*
 * Keeps public final references to a picture view and a name text view that a subclass finds in
 * its layout and passes to the constructor.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class PictureBaseBinding extends ViewDataBinding {

    public final PictureView pictureView;
    public final TextView tvName;

    protected PictureBaseBinding(Object bindingComponent, View root, int localFieldCount
            , PictureView pictureView
            , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pictureView = pictureView;
        this.tvName = tvName;
    }
}
