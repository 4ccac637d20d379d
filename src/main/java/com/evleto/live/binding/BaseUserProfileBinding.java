/*
 * Abstract view holder for a user row: rank, avatar, header background, VIP badge, nickname,
 * level, record and a win image, grouped under a ConstraintLayout. UserProfileBinding passes nine
 * views in from its bound view array; no variables or listener are declared, so callers fill the
 * views directly.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BaseUserProfileBinding extends ViewDataBinding {
  /**
   * Holds whichever ConstraintLayout a subclass passes; UserProfileBinding passes the nickname
   * container here, not its root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final ImageView headBgImage;

  @NonNull
  public final VipImageView vipImage;

  @NonNull
  public final ImageView winImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final UserLevelLayout levelLayout;

  protected BaseUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleDraweeView avatarImage, ImageView headBgImage,
      VipImageView vipImage, ImageView winImage, TextView rankText, TextView nicknameText,
      TextView recordText, UserLevelLayout levelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.headBgImage = headBgImage;
    this.vipImage = vipImage;
    this.winImage = winImage;
    this.rankText = rankText;
    this.nicknameText = nicknameText;
    this.recordText = recordText;
    this.levelLayout = levelLayout;
  }
}
