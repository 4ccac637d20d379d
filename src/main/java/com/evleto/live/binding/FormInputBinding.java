/*
 * Holds two EditText inputs, two LinearLayout rows and three labels as public final fields,
 * assigned once in the constructor. There are no variables or setters, so callers work with the
 * views directly.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {

  public final EditText firstInput;

  public final EditText secondInput;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * A subclass must pass the views in this parameter order.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, LinearLayout firstRow, LinearLayout secondRow,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
