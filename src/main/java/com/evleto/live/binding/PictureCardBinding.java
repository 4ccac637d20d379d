/*
 * Holds three views of a picture card (a picture view, an image view and a text view) as final
 * fields set once by the constructor, so callers reach them directly without view lookups. No
 * variables or listeners are declared here.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class PictureCardBinding extends ViewDataBinding {


  public final PictureView pictureView;

  public final ImageView imageView;

  public final TextView textView;

  protected PictureCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureView pictureView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
    this.imageView = imageView;
    this.textView = textView;
  }
}
