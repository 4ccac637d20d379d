/*
 * Base binding holding two ImageViews, ivFirstNum and ivSecondNum, which a subclass finds and
 * passes to the constructor in that order; it declares no variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PkNumBinding extends ViewDataBinding {

    public final android.widget.ImageView ivFirstNum;

    public final android.widget.ImageView ivSecondNum;

    protected PkNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivFirstNum,
        android.widget.ImageView ivSecondNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirstNum = ivFirstNum;
        this.ivSecondNum = ivSecondNum;
    }
}
