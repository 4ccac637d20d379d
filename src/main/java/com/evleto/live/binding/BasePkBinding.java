/*
 * Abstract holder for a layout with a Guideline, left and right avatar images, a PkLevelLayout and
 * three text views, all exposed as public final fields set once in the constructor. It also
 * declares two bound values, a ViewCallback and an int level, whose setters are abstract while the
 * getters return the protected fields directly.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.ui.view.PkLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BasePkBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final SimpleDraweeView leftAvatarView;

  public final SimpleDraweeView rightAvatarView;

  public final PkLevelLayout pkLevelLayout;

  public final TextView scoreView;

  public final TextView rankView;

  public final TextView timeView;

  /**
   * Nothing in this class writes this field, so getPkInfo returns null until a subclass assigns
   * it.
   */
  protected ViewCallback pkInfo;

  /**
   * Likewise stays 0 unless a subclass's setLevel assigns it.
   */
  protected int level;

  protected BasePkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, SimpleDraweeView leftAvatarView, SimpleDraweeView rightAvatarView,
      PkLevelLayout pkLevelLayout, TextView scoreView, TextView rankView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.leftAvatarView = leftAvatarView;
    this.rightAvatarView = rightAvatarView;
    this.pkLevelLayout = pkLevelLayout;
    this.scoreView = scoreView;
    this.rankView = rankView;
    this.timeView = timeView;
  }

  public abstract void setPkInfo(ViewCallback pkInfo);

  public ViewCallback getPkInfo() {
      return pkInfo;
  }

  public abstract void setLevel(int level);

  public int getLevel() {
      return level;
  }
}
