/*
 * Holds a row's hand ImageView, PictureView photo and nickname TextView as final public fields,
 * set once by the protected constructor that FarmListAdapterBinding calls with views from its
 * bindings array.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FarmListBinding extends ViewDataBinding {

    public final android.widget.ImageView ivHand;

    public final com.evleto.live.ui.view.PictureView photoView;

    public final android.widget.TextView tvNickname;

    protected FarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivHand,
        com.evleto.live.ui.view.PictureView photoView,
        android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHand = ivHand;
        this.photoView = photoView;
        this.tvNickname = tvNickname;
    }
}
