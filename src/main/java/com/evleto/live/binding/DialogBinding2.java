/*
 * Holds the views of a dialog layout (a button, an input field, an icon, a title and a
 * description) together with one click listener. The fields are final and set once in the
 * constructor. setClickListener is left to subclasses, and getClickListener returns whatever they
 * last stored, possibly null.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {


  public final Button button;

  public final EditText inputEdit;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView descText;

  protected View.OnClickListener mClickListener;

  protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button,
      EditText inputEdit, ImageView iconImage, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.inputEdit = inputEdit;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
  }
  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
