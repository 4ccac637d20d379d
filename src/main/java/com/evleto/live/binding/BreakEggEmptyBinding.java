/*
 * Base for a binding that carries one click listener. BreakEggEmptyDfBinding implements
 * setClickListener to store it in mClickListener and schedule a rebind, and getClickListener
 * returns the last value stored.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BreakEggEmptyBinding extends ViewDataBinding {

    protected android.view.View.OnClickListener mClickListener;

    protected BreakEggEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
