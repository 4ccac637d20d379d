/*
 * Holds fixed references to a button, an image view and two text views of one inflated layout,
 * plus one click listener that a concrete subclass stores through setClickListener and
 * getClickListener reads back.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView imageView;

  public final TextView textView;

  public final TextView textView3;

  protected View.OnClickListener clickListener;

  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, TextView textView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
    this.textView3 = textView3;
  }

  /**
   * An implementation has to store the listener in clickListener, because getClickListener returns
   * only that field and gives null until it is set.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
