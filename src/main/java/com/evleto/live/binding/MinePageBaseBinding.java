/*
 * Declares the views of a page (a container, four image icons and three picture views) as final
 * public fields set once by the constructor. It also declares one click-listener variable.
 * setClickListener is abstract, so a subclass must store the value into clickListener for
 * getClickListener to return it.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class MinePageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final PictureView bannerPicture;

  @NonNull
  public final PictureView headPicture;

  @NonNull
  public final PictureView avatarPicture;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * Null until a subclass's setClickListener assigns it, so getClickListener returns null before
   * then.
   */
  protected View.OnClickListener clickListener;

  protected MinePageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon, ImageView bottomIcon,
      PictureView bannerPicture, PictureView headPicture, PictureView avatarPicture,
      ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.bottomIcon = bottomIcon;
    this.bannerPicture = bannerPicture;
    this.headPicture = headPicture;
    this.avatarPicture = avatarPicture;
    this.badgeIcon = badgeIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
