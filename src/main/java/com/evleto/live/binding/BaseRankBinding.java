/*
 * Abstract holder for a row layout exposing a name TextView, a number TextView and a right-side
 * icon View as public final fields, which GloalItemBinding fills from slots 1 to 3 of its mapped
 * bindings array.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRankBinding extends ViewDataBinding {
  public final TextView nameView;

  public final TextView numView;

  public final View rightIconView;

  protected BaseRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView numView, View rightIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.numView = numView;
    this.rightIconView = rightIconView;
  }
}
