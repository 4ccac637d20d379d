package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base for detail-page bindings. It holds eleven views fixed at construction plus one variable,
 * the click listener. Subclasses read the listener when a click arrives.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView avatarLeftView;

  public final ImageView avatarRightView;

  public final LinearLayout protocolLayout;

  public final ConstraintLayout titleLayout;

  public final SimpleDraweeView headView;

  public final TextView titleView;

  public final TextView contentView;

  public final TextView familyNameView;

  public final TextView userNameView;

  public final TextView protocolView;

  /**
   * Set only through setClickListener. It may be null, and ProtocolDetailBinding then drops the
   * click.
   */
  protected View.OnClickListener clickListener;

  protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarLeftView, ImageView avatarRightView,
      LinearLayout protocolLayout, ConstraintLayout titleLayout, SimpleDraweeView headView,
      TextView titleView, TextView contentView, TextView familyNameView, TextView userNameView,
      TextView protocolView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarLeftView = avatarLeftView;
    this.avatarRightView = avatarRightView;
    this.protocolLayout = protocolLayout;
    this.titleLayout = titleLayout;
    this.headView = headView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.familyNameView = familyNameView;
    this.userNameView = userNameView;
    this.protocolView = protocolView;
  }

  /**
   * Implementations store the listener here and schedule a rebind.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
