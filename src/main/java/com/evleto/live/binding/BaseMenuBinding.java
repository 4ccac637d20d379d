/*
 * Abstract holder for a menu layout with a PointConstraintLayout root, a RecyclerView and a hint
 * TextView, plus two bound variables: a boolean read by getHasData and a click listener read by
 * getClickListener. MenuBinding implements both setters, storing the values in the protected
 * fields and scheduling a rebind.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.menu.PointConstraintLayout;

public abstract class BaseMenuBinding extends ViewDataBinding {
  public final PointConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  public final TextView hintView;

  /**
   * The field behind getHasData and setHasData; it is false until the first call.
   */
  protected boolean showEmpty;

  protected View.OnClickListener clickListener;

  protected BaseMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointConstraintLayout constraintLayout, RecyclerView recyclerView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.hintView = hintView;
  }

  public abstract void setHasData(boolean showEmpty);

  public boolean getHasData() {
      return showEmpty;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
