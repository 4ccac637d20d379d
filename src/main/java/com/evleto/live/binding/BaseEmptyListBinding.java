/*
 * Abstract holder for a list layout with a PointConstraintLayout root and a RecyclerView, both
 * exposed as public final fields, plus a boolean written by the abstract setHasData and read back
 * by getHasData.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.menu.PointConstraintLayout;

public abstract class BaseEmptyListBinding extends ViewDataBinding {
  public final PointConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  /**
   * The field behind getHasData; it is false until a subclass's setHasData stores a value.
   */
  protected boolean showEmpty;

  protected BaseEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointConstraintLayout constraintLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setHasData(boolean showEmpty);

  public boolean getHasData() {
      return showEmpty;
  }
}
