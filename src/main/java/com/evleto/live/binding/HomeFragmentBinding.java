/*
 * Holds the views of the home screen layout: two HomeAnchorView instances, a content layout, a
 * sticky recycler view, a sticky layout and a refresh layout. A single click listener is stored
 * here for the subclass to route clicks to. getClickListener returns the last stored value, or
 * null before any is set.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.ui.view.StickyLayout;
import com.app.ui.view.StickyRecyclerView;
import com.evleto.live.ui.view.HomeAnchorView;
import com.evleto.live.ui.view.RefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {


  public final HomeAnchorView anchorLeft;

  public final HomeAnchorView anchorRight;

  public final ConstraintLayout contentLayout;

  public final StickyRecyclerView recyclerView;

  public final StickyLayout stickyLayout;

  public final RefreshLayout refreshLayout;

  protected View.OnClickListener mClickListener;

  /**
   * The subclass resolves each view, and the fields are final, so they cannot be replaced after
   * construction.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeAnchorView anchorLeft, HomeAnchorView anchorRight, ConstraintLayout contentLayout,
      StickyRecyclerView recyclerView, StickyLayout stickyLayout, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLeft = anchorLeft;
    this.anchorRight = anchorRight;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
    this.refreshLayout = refreshLayout;
  }
  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
