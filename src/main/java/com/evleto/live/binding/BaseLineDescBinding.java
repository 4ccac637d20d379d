/*
 * Abstract view holder for a row with an icon, a Line divider and a description text.
 * LineDescBinding supplies the views and implements setClickListener, which stores the listener in
 * clickListener and schedules a rebind.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.Line;

public abstract class BaseLineDescBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Line divider;

  @NonNull
  public final TextView descText;

  protected BaseLineDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Line divider, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.descText = descText;
  }

  /**
   * LineDescBinding's version stores the listener in clickListener, where getClickListener reads
   * it back.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
