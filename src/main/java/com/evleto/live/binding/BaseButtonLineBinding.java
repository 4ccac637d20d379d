/*
 * Abstract view holder for a row with a button, a title text, a Line divider and a load-more list
 * inside a PointConstraintLayout root. A subclass passes the views to the constructor and
 * implements setClickListener, which keeps the listener in clickListener for getClickListener to
 * return.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.menu.PointConstraintLayout;
import com.evleto.live.ui.view.Line;
import com.evleto.live.ui.view.LoadMoreRecyclerView;

public abstract class BaseButtonLineBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final PointConstraintLayout rootLayout;

  @NonNull
  public final Line divider;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Starts null; getClickListener returns whatever a subclass setter last stored here.
   */
  protected View.OnClickListener clickListener;

  protected BaseButtonLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, PointConstraintLayout rootLayout, Line divider,
      LoadMoreRecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
