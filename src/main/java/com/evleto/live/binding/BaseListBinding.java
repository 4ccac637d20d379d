/*
 * Abstract holder exposing a RecyclerView as a public final field plus a showEmpty flag;
 * getShowEmpty returns the flag as last written by a subclass's setShowEmpty, and it is false
 * before any call.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected boolean showEmpty;

  protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setShowEmpty(boolean showEmpty);

  public boolean getShowEmpty() {
      return showEmpty;
  }
}
