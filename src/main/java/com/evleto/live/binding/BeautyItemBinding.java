/*
 * Declares the view references of a beauty list item and two variables, a position and a listener.
 * The concrete subclass finds the views, stores the variables through its setters, and the getters
 * here read them back.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyView;

public abstract class BeautyItemBinding extends ViewDataBinding {

  /**
   * Only setPosition in the subclass writes this. The click handling reads it when a click
   * happens, to tell the listener which item was pressed.
   */
  protected int mPosition;

  protected com.app.ui.listener.ViewCallback mListener;

  public final BeautyView beautyView;

  public final Button btPreview;

  public final Button btCancelOrUse;

  public final TextView ivInUse;

  public final TextView tvBeautyFrom;

  public final TextView tvName;

  protected BeautyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyView beautyView, Button btPreview, Button btCancelOrUse, TextView ivInUse,
      TextView tvBeautyFrom, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyView = beautyView;
    this.btPreview = btPreview;
    this.btCancelOrUse = btCancelOrUse;
    this.ivInUse = ivInUse;
    this.tvBeautyFrom = tvBeautyFrom;
    this.tvName = tvName;
  }

  public abstract void setListener(com.app.ui.listener.ViewCallback listener);

  public com.app.ui.listener.ViewCallback getListener() {
      return mListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
      return mPosition;
  }

}
