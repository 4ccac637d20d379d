/*
 * Holds public final references to nine views: a BeautyView, a guideline, two images, a
 * VipImageView, a PictureView, a title, a subtitle and a UserLevelLayout. They are assigned once
 * in the constructor, and the class declares no variables, so nothing here changes after
 * construction.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

public abstract class FaceBeautyBinding extends ViewDataBinding {

  public final BeautyView beautyView;

  public final Guideline guideline;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final VipImageView vipImage;

  public final PictureView pictureView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final UserLevelLayout levelLayout;

  /**
   * The subclass passes its looked-up views in this parameter order. Changing the order here means
   * changing that call as well.
   */
  protected FaceBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyView beautyView, Guideline guideline, ImageView firstImage, ImageView secondImage,
      VipImageView vipImage, PictureView pictureView, TextView titleText, TextView subtitleText,
      UserLevelLayout levelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyView = beautyView;
    this.guideline = guideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.vipImage = vipImage;
    this.pictureView = pictureView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.levelLayout = levelLayout;
  }
}
