/*
 * Holds the views of a picture list item plus two binding variables: the item's position and a
 * ViewCallback listener. Subclasses implement the setters, which store into mPosition and
 * mListener. The getters return those fields, so an unset position reads as 0 and an unset
 * listener as null.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.ui.view.PictureView;

public abstract class PictureItemBinding extends ViewDataBinding {


  public final PictureView pictureView;

  public final ImageView imageView;

  public final View emptyView;

  protected int mPosition;
  protected ViewCallback mListener;

  protected PictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureView pictureView, ImageView imageView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
    this.imageView = imageView;
    this.emptyView = emptyView;
  }
  public abstract void setPosition(int Position);

  public int getPosition() {
      return mPosition;
  }
  public abstract void setListener(ViewCallback Listener);

  public ViewCallback getListener() {
      return mListener;
  }
}
