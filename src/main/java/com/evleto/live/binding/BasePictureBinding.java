package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

/**
 * Base for picture-item bindings. Subclasses pass their views in, and every field is final, so
 * each view is fixed for the binding's life.
 */
public abstract class BasePictureBinding extends ViewDataBinding {
  public final PictureView pictureView;

  public final TextView priceView;

  public final TextView expiredInDayView;

  public final TextView nameView;

  public final TextView giftNumView;

  protected BasePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureView pictureView, TextView priceView, TextView expiredInDayView, TextView nameView,
      TextView giftNumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
    this.priceView = priceView;
    this.expiredInDayView = expiredInDayView;
    this.nameView = nameView;
    this.giftNumView = giftNumView;
  }
}
