package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

/**
 * Holds an ivHeadIcon view and an avatar view. Both are final and set once in the constructor.
 */
public abstract class PhotoBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final PictureView avatar;

  protected PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadIcon, PictureView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadIcon = ivHeadIcon;
    this.avatar = avatar;
  }
}
