package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the gender selection layout. In GenderBinding2 the avatar and confirm views both
 * forward clicks to clickListener.
 */
public abstract class BaseGenderBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final EditText inputText;
    public final ImageView avatarView;
    public final RadioButton femaleRadio;
    public final RadioGroup genderGroup;
    public final RadioButton maleRadio;
    public final TextView confirmText;

    protected BaseGenderBinding(Object bindingComponent, View root, int localFieldCount, EditText inputText, ImageView avatarView, RadioButton femaleRadio, RadioGroup genderGroup, RadioButton maleRadio, TextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.avatarView = avatarView;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.maleRadio = maleRadio;
        this.confirmText = confirmText;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setClickListener(View.OnClickListener listener);
}
