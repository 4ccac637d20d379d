/*
 * Abstract holder for a detail screen layout with a title bar, back and agree icons, a user head
 * image, name texts, a protocol row and a join button, all exposed as public final fields set once
 * in the constructor. It also carries a click listener variable: the setter is abstract, and
 * ProtocolDetailBinding's version stores the listener in the protected field and schedules a
 * rebind, while getClickListener reads that field back.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BaseDetailBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  public final ImageView ivAgree;

  public final ImageView ivBack;

  public final LinearLayout llProtocol;

  public final ConstraintLayout rlDetailTitle;

  public final SimpleDraweeView sdUserHead;

  public final TextView tvFamilyName;

  public final TextView tvJoin;

  public final TextView tvProtocol;

  public final TextView tvTitle;

  public final TextView tvUserName;

  /**
   * Stays null until a subclass's setClickListener assigns it; getClickListener returns it as is.
   */
  protected View.OnClickListener clickListener;

  protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivAgree, ImageView ivBack,
      LinearLayout llProtocol, ConstraintLayout rlDetailTitle, SimpleDraweeView sdUserHead,
      TextView tvFamilyName, TextView tvJoin, TextView tvProtocol, TextView tvTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.llProtocol = llProtocol;
    this.rlDetailTitle = rlDetailTitle;
    this.sdUserHead = sdUserHead;
    this.tvFamilyName = tvFamilyName;
    this.tvJoin = tvJoin;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * ProtocolDetailBinding's version only stores the listener and marks a dirty bit, because its
   * click dispatchers read this field at click time.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
