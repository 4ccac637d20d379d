/*
 * Holds a BeautyView, a PictureView, a name text, a content text and a UserLevelLayout as public
 * final fields assigned once in the constructor; there are no bound variables.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.UserLevelLayout;

public abstract class UserInfoBinding extends ViewDataBinding {

  public final BeautyView beautyView;

  public final PictureView pictureView;

  public final TextView tvName;

  public final TextView tvContent;

  public final UserLevelLayout levelLayout;

  /**
   * A subclass must pass the views in this parameter order.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyView beautyView, PictureView pictureView, TextView tvName, TextView tvContent,
      UserLevelLayout levelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyView = beautyView;
    this.pictureView = pictureView;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.levelLayout = levelLayout;
  }
}
