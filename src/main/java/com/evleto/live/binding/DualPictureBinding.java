package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

/**
 * Holds the two picture views and the tvContent shared by the dual picture layouts; it declares no
 * binding variables.
 */
public abstract class DualPictureBinding extends ViewDataBinding {

    public final PictureView pictureFirst;

    public final PictureView pictureSecond;

    public final TextView tvContent;

    protected DualPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 PictureView pictureFirst, PictureView pictureSecond, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureFirst = pictureFirst;
        this.pictureSecond = pictureSecond;
        this.tvContent = tvContent;
    }

}
