/*
 * Exposes a MagicIndicator and a ViewPager as final fields set once by the constructor, with no
 * binding variables.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicTabBinding extends ViewDataBinding {
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    protected MagicTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
