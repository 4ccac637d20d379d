/*
 * Holds a bar made of two MaterialButtons, a TextView and a LinearLayout container, plus a
 * click-listener variable. Subclasses such as WalletScoreBinding implement setClickListener and
 * route both buttons' clicks to the stored listener.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    /**
     * This is null until setClickListener runs. Subclasses read it each time a click arrives
     * rather than during a binding pass.
     */
    protected View.OnClickListener clickListener;
    public final LinearLayout container;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final TextView textView;

    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialButton leftButton, MaterialButton rightButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.textView = textView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

}
