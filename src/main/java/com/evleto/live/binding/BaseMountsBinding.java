/*
 * Abstract view holder for a layout with an SVGA animation view, a MountsLayout and two text
 * views. It declares no variables and no listener; MountsBinding2 fills the four final fields from
 * its bound view array and does no further binding.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.MountsLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class BaseMountsBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final MountsLayout mountsLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWinBigPrizeDesc;

  protected BaseMountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaImage, MountsLayout mountsLayout, TextView tvDesc,
      TextView tvWinBigPrizeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
    this.mountsLayout = mountsLayout;
    this.tvDesc = tvDesc;
    this.tvWinBigPrizeDesc = tvWinBigPrizeDesc;
  }
}
