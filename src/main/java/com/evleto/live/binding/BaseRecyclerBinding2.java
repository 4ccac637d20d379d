/*
 * Abstract view holder for an icon image and a load-more list. RecyclerBinding2 passes both views
 * to the constructor and implements setClickListener; the stored clickListener is read when a
 * click arrives, so getClickListener reports the listener that icon clicks will reach.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.LoadMoreRecyclerView;

public abstract class BaseRecyclerBinding2 extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  protected BaseRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LoadMoreRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
