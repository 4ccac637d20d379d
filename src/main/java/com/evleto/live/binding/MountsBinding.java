/*
 * Abstract holder for a binding whose layout has an SVGAImageView and a MountsLayout, exposed as
 * public final fields set in the constructor. It declares no bindable variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.MountsLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class MountsBinding extends ViewDataBinding {

    public final SVGAImageView svgaImage;
    public final MountsLayout mountsLayout;

    protected MountsBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView svgaImage, MountsLayout mountsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
        this.mountsLayout = mountsLayout;
    }

}
