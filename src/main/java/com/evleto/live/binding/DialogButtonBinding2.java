/*
 * Abstract binding base for a layout holding one text view, exposing it as tvContent and keeping a
 * click listener that subclasses store and apply.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding2 extends ViewDataBinding {

    public final android.widget.TextView tvContent;

    protected android.view.View.OnClickListener mClickListener;

    protected DialogButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Implementations store the listener in mClickListener and schedule a rebind; getClickListener
     * only reads that field back.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
