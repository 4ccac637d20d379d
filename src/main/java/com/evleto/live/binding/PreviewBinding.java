/*
 * Holds a background image, a close icon and a BeautyPreviewView as public final fields assigned
 * once in the constructor; there are no variables.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyPreviewView;

public abstract class PreviewBinding extends ViewDataBinding {

  public final ImageView backgroundImage;

  public final ImageView closeIcon;

  public final BeautyPreviewView preview;

  /**
   * A subclass must pass the views in this constructor's parameter order.
   */
  protected PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView closeIcon, BeautyPreviewView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.closeIcon = closeIcon;
    this.preview = preview;
  }
}
