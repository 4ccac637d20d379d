/*
 * Holds the six views of a message list row: the container layout, a picture view, and title,
 * content, time and unread texts. Each is a final public field assigned once in the constructor
 * from views a subclass has already located, so this class does no lookups itself.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class MessageItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final PictureView photo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unread;

  protected MessageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureView photo, RelativeLayout container, TextView content, TextView time,
      TextView title, TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.container = container;
    this.content = content;
    this.time = time;
    this.title = title;
    this.unread = unread;
  }
}
