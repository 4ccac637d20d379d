/*
 * Base binding exposing one EditText and three TextViews as public final fields, plus a click
 * listener slot. The abstract setClickListener fills the slot in a subclass, and getClickListener
 * reads it back.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordBinding extends ViewDataBinding {

    public final android.widget.TextView tvConsult;

    public final android.widget.TextView tvTip;

    public final android.widget.TextView tvTitle;

    public final android.widget.EditText etInput;

    /**
     * Null until the subclass setter runs.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvConsult,
        android.widget.TextView tvTip,
        android.widget.TextView tvTitle,
        android.widget.EditText etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned in a different order from the parameters, which has no effect because each
        // final field is set independently.
        this.etInput = etInput;
        this.tvConsult = tvConsult;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
