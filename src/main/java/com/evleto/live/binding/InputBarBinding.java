/*
 * Abstract binding that exposes an EditText and holds one click-listener variable. Subclasses
 * implement setClickListener, and getClickListener returns mClickListener, which is null until a
 * subclass stores a value.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {

    public final android.widget.EditText inputEdit;

    protected android.view.View.OnClickListener mClickListener;

    protected InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
