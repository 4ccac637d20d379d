/*
 * Holds a root ConstraintLayout, a FlowLayout and three text views as public final fields set once
 * in the constructor, with no bound variables.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.FlowLayout;

public abstract class TagSelectBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final FlowLayout flowLayout;

  public final TextView tvCurArea;

  public final TextView titleText;

  public final TextView titleText1;

  /**
   * A subclass must pass the views in this parameter order.
   */
  protected TagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FlowLayout flowLayout, TextView tvCurArea, TextView titleText,
      TextView titleText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flowLayout = flowLayout;
    this.tvCurArea = tvCurArea;
    this.titleText = titleText;
    this.titleText1 = titleText1;
  }
}
