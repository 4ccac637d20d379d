package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

/**
 * Holds an icon view and an avatar view. Both are final and set once in the constructor.
 */
public abstract class PhotoBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final PictureView avatar;

  protected PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, PictureView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
  }
}
