/*
 * Holds the views of a titled edit row (an input field, a description, an action text and a title)
 * plus a click listener that subclasses store. The fields are set once by the constructor.
 * getClickListener returns the last value stored by setClickListener, or null before any.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleEditBinding extends ViewDataBinding {


  public final EditText inputEdit;

  public final TextView descText;

  public final TextView actionText;

  public final TextView titleText;

  protected View.OnClickListener mClickListener;

  protected TitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, TextView descText, TextView actionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.descText = descText;
    this.actionText = actionText;
    this.titleText = titleText;
  }
  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
