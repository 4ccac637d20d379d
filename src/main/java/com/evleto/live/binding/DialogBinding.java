/*
 * Holds a dialog layout's buttons, text input, three Groups, icon, picture, title and content
 * views as public final fields, assigned once in the constructor. It also declares a click
 * listener, which a subclass stores through setClickListener and getClickListener returns. Each
 * ConstraintLayout Group shows or hides the views it references as one unit.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogBinding extends ViewDataBinding {

  /**
   * Stays null until a subclass's setClickListener stores a value. getClickListener returns
   * whatever was stored last.
   */
  protected View.OnClickListener mClickListener;

  public final MaterialButton confirmButton;

  public final Button cancelButton;

  public final Button closeButton;

  public final Button okButton;

  public final MaterialButton secondaryButton;

  public final EditText inputText;

  public final Group groupOneStep;

  public final Group groupSecondStep;

  public final Group groupThirdStep;

  public final ImageView iconImage;

  public final PictureView pictureView;

  public final TextView titleText;

  public final TextView contentText;

  /**
   * Each view argument is assigned to its field as given. A subclass must pass its looked-up views
   * in exactly this parameter order, or views land in the wrong fields.
   */
  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, Button cancelButton, Button closeButton, Button okButton,
      MaterialButton secondaryButton, EditText inputText, Group groupOneStep, Group groupSecondStep, Group groupThirdStep,
      ImageView iconImage, PictureView pictureView, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.secondaryButton = secondaryButton;
    this.inputText = inputText;
    this.groupOneStep = groupOneStep;
    this.groupSecondStep = groupSecondStep;
    this.groupThirdStep = groupThirdStep;
    this.iconImage = iconImage;
    this.pictureView = pictureView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }

}
