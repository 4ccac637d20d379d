/*
 * Declares the views of an item layout (two buttons, a drawee image and four texts) as final
 * public fields set once by the constructor. It also declares two bound variables, a ViewCallback
 * and an int position. Both setters are abstract, so a subclass must store into viewModel and
 * position for the getters to return them; until then the getters return null and 0.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btPreview;

  @NonNull
  public final Button btCancelOrUse;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBeautyFrom;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvName;

  protected ViewCallback viewModel;

  /**
   * Defaults to 0 before setPosition runs, which reads the same as a real first position.
   */
  protected int position;

  protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPreview, Button btCancelOrUse, SimpleDraweeView avatarImage,
      TextView titleText, TextView tvBeautyFrom, TextView tvExpiry, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPreview = btPreview;
    this.btCancelOrUse = btCancelOrUse;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.tvBeautyFrom = tvBeautyFrom;
    this.tvExpiry = tvExpiry;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ViewCallback viewModel);

  public ViewCallback getViewModel() {
      return viewModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
      return position;
  }
}
