/*
 * Holds the five view references and the click listener shared by bindings of a scrolling dialog
 * layout. Subclasses such as ScrollContentBinding store the listener in mClickListener from their
 * setClickListener and read it when a click arrives.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollDialogBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  public final Button actionButton;

  public final ScrollView contentScroll;

  public final TextView tvContent;

  public final TextView subtitleText;

  public final TextView titleText;

  protected ScrollDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ScrollView contentScroll, TextView tvContent, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentScroll = contentScroll;
    this.tvContent = tvContent;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns null until a subclass setter has stored a listener.
   */
  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
