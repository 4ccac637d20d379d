/*
 * Abstract holder for a gift grid cell exposing a PictureView and four TextViews as public final
 * fields. GridGiftItemBinding takes each view from a slot of its mapped bindings array and passes
 * them in this parameter order, which differs from the slot order, so both must change together.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class BasePictureBinding extends ViewDataBinding {
  public final PictureView pictureView;

  public final TextView gridItemPrice;

  public final TextView tvExpiredInDay;

  public final TextView tvGiftName;

  public final TextView giftNumView;

  protected BasePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureView pictureView, TextView gridItemPrice, TextView tvExpiredInDay, TextView tvGiftName,
      TextView giftNumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
    this.gridItemPrice = gridItemPrice;
    this.tvExpiredInDay = tvExpiredInDay;
    this.tvGiftName = tvGiftName;
    this.giftNumView = giftNumView;
  }
}
