/*
 * Abstract data-binding holder for a layout with a text input, an image view, a two-button radio
 * group and a text view. It keeps public final references to those views, plus one click listener
 * that concrete subclasses set through setClickListener and read when a click arrives.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseGenderBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setClickListener and null until then.
     */
    protected View.OnClickListener clickListener;
    public final EditText etInput;
    public final ImageView ivBack;
    public final RadioButton radioFemale;
    public final RadioGroup genderGroup;
    public final RadioButton radioMale;
    public final TextView tvComplete;

    protected BaseGenderBinding(Object bindingComponent, View root, int localFieldCount, EditText etInput, ImageView ivBack, RadioButton radioFemale, RadioGroup genderGroup, RadioButton radioMale, TextView tvComplete) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.radioFemale = radioFemale;
        this.genderGroup = genderGroup;
        this.radioMale = radioMale;
        this.tvComplete = tvComplete;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
