/*
 * Holds the layout's app bar, more button, coordinator layout, MagicIndicator and ViewPager as
 * public final fields. It also declares a click listener, which a subclass stores through
 * setClickListener and getClickListener returns.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evleto.live.ui.view.AutoCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeTabBinding extends ViewDataBinding {

  /**
   * Stays null until setClickListener is called. The subclass reads it when a click arrives, not
   * at bind time.
   */
  protected View.OnClickListener mClickListener;

  public final AppBarLayout appBarLayout;

  public final Button btMore;

  public final AutoCoordinatorLayout coordinatorLayout;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager;

  protected HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btMore, AutoCoordinatorLayout coordinatorLayout,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btMore = btMore;
    this.coordinatorLayout = coordinatorLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }

}
