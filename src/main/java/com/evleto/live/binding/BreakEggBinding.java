/*
 * Declares the three views shared by BreakEggDfBinding and BreakEggLayoutBinding: an ImageView, an
 * SVGAImageView and a TextView, each set once by the subclass constructor. It declares no bindable
 * variables of its own.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BreakEggBinding extends ViewDataBinding {

    public final android.widget.ImageView ivWebp;

    public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    public final android.widget.TextView text;

    protected BreakEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivWebp,
        com.opensource.svgaplayer.SVGAImageView svgaImage,
        android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWebp = ivWebp;
        this.svgaImage = svgaImage;
        this.text = text;
    }
}
