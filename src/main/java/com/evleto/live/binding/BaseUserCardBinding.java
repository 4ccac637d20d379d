/*
 * Abstract holder for a user card layout exposing a BeautyView, left and right ImageViews, a
 * VipImageView, a content TextView and a UserLevelLayout as public final fields set once in the
 * constructor. UserCardBinding2 supplies them; there the left icon comes from the iv_guard slot
 * and the right icon from iv_official, so the parameter order, not the slot order, decides which
 * field gets which view.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

public abstract class BaseUserCardBinding extends ViewDataBinding {
  public final BeautyView beautyView;

  public final ImageView leftIconView;

  public final ImageView rightIconView;

  public final VipImageView vipImageView;

  public final TextView contentView;

  public final UserLevelLayout userLevelLayout;

  protected BaseUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyView beautyView, ImageView leftIconView, ImageView rightIconView,
      VipImageView vipImageView, TextView contentView, UserLevelLayout userLevelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyView = beautyView;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.vipImageView = vipImageView;
    this.contentView = contentView;
    this.userLevelLayout = userLevelLayout;
  }
}
