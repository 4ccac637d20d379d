/*
 * Exposes the banner view of a single-banner layout as a final field, set once by the constructor
 * from a view the subclass resolves.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.ConvenientBanner;

public abstract class BannerBinding extends ViewDataBinding {


  public final ConvenientBanner bannerView;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }
}
