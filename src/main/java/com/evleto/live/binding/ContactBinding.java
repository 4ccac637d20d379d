/*
 * Declares the MagicIndicator and ViewPager of the contact layout plus an mOnClickListener slot.
 * Subclasses decide which views receive the listener when they rebind.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactBinding extends ViewDataBinding {

    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Null until a subclass setter stores a listener; getOnClickListener only reads it.
     */
    protected android.view.View.OnClickListener mOnClickListener;

    protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implementations must also flag the change dirty, since storing the field alone triggers no
     * rebind.
     */
    public abstract void setOnClickListener(android.view.View.OnClickListener onClickListener);

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
