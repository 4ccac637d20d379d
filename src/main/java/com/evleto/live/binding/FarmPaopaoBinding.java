/*
 * Abstract holder for a layout with one image view and three text views; it declares no variables
 * or setters, so it only stores views that a subclass has already located.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FarmPaopaoBinding extends ViewDataBinding {

    public final android.widget.ImageView ivPaopao;

    public final android.widget.TextView tvEnergy;

    public final android.widget.TextView tvTakeCount;

    public final android.widget.TextView tvTip;

    protected FarmPaopaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivPaopao,
        android.widget.TextView tvEnergy,
        android.widget.TextView tvTakeCount,
        android.widget.TextView tvTip) {
        // Hands the root and the count of observed fields to ViewDataBinding before the views are
        // kept in the public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaopao = ivPaopao;
        this.tvEnergy = tvEnergy;
        this.tvTakeCount = tvTakeCount;
        this.tvTip = tvTip;
    }
}
