package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FamilyDataBinding extends ViewDataBinding {

    public final androidx.viewpager.widget.ViewPager viewPager;

    protected FamilyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
