/*
 * Declares the etInput field and the tvTitle text of the create-label layout, with a
 * click-listener slot whose target view is chosen by subclasses.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreateLabelBinding extends ViewDataBinding {

    public final android.widget.EditText etInput;

    public final android.widget.TextView tvTitle;

    /**
     * Null until a subclass setter stores a listener; getClickListener only reads it.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected CreateLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etInput,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
