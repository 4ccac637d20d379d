/*
 * Holds public references to a MagicIndicator and a ViewPager taken from an inflated layout, so
 * subclasses pass them in once through the protected constructor and callers can reach both views
 * directly.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FamilyDataBinding extends ViewDataBinding {

    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    public final androidx.viewpager.widget.ViewPager viewPager;

    protected FamilyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
