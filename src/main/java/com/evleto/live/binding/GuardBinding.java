/*
 * Abstract holder for four views of one layout, kept as public final fields: a button, a
 * MagicIndicator, a title view and a ViewPager. The constructor passes the binding component, the
 * root and the observed-field count up to ViewDataBinding, then stores each view in the order it
 * was given.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuardBinding extends ViewDataBinding {

    public final android.widget.Button backButton;

    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    public final android.view.View titleLayout;

    public final androidx.viewpager.widget.ViewPager viewPager;

    protected GuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button backButton,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        android.view.View titleLayout,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.magicIndicator = magicIndicator;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }
}
