/*
 * Declares the add-dynamic image view and a click listener for a family center screen; the
 * subclass's setClickListener stores the listener here and getClickListener reads it back.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FamilyCenterActivityBinding extends ViewDataBinding {

    public final android.widget.ImageView ivAddDynamic;

    /**
     * Stays null until the subclass's setClickListener runs.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected FamilyCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivAddDynamic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddDynamic = ivAddDynamic;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
