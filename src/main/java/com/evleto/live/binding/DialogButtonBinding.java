/*
 * Abstract base that holds the button, title and cancelButton views of a dialog layout, plus the
 * click listener a subclass stores. setClickListener is left to the subclass, and getClickListener
 * returns whatever it last stored, or null before any call.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.TextView title;
    public final Button cancelButton;

    protected android.view.View.OnClickListener mClickListener;

    protected DialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView title
        , Button cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.cancelButton = cancelButton;
    }
    /**
     * Subclasses must store the value in mClickListener for getClickListener to return it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

}
