/*
 * Holds the four views of a gender-choice layout (a title text, a radio group, and a male and a
 * female button) as final public fields. The constructor sets each field once from views a
 * subclass has already located, so callers can reach them directly.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GenderBaseBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView titleText;

  protected GenderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioFemale, RadioGroup genderGroup, RadioButton radioMale, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFemale = radioFemale;
    this.genderGroup = genderGroup;
    this.radioMale = radioMale;
    this.titleText = titleText;
  }
}
