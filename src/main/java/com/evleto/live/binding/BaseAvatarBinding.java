/*
 * Abstract holder exposing the avatar image view and the name text view of an avatar layout as
 * public final fields; AvatarItemBinding finds both views and passes them to the constructor.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
  public final SimpleDraweeView avatarView;

  public final TextView nameView;

  protected BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
  }
}
