/*
 * Abstract holder exposing the single TextView of a label layout as a public final field;
 * LabelItemBinding finds the view and passes it to the constructor.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {
  public final TextView labelView;

  protected BaseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }
}
