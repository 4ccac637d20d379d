/*
 * Holds the ivGetRed, ivRotate and tvRedAmount views of the Christmas layout, together with a
 * click listener whose target view each subclass chooses in setClickListener and executeBindings.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChristmasBinding extends ViewDataBinding {

    public final android.widget.ImageView ivGetRed;

    public final android.widget.ImageView ivRotate;

    public final android.widget.TextView tvRedAmount;

    /**
     * Null until a subclass stores one; getClickListener only reads it and never touches the
     * views.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected ChristmasBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivGetRed,
        android.widget.ImageView ivRotate,
        android.widget.TextView tvRedAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGetRed = ivGetRed;
        this.ivRotate = ivRotate;
        this.tvRedAmount = tvRedAmount;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
