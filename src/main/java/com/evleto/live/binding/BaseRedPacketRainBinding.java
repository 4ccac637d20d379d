/*
 * Abstract data-binding holder whose only view is a RedPacketRainLayout, which the subclass passes
 * in as the layout's root view.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.RedPacketRainLayout;

public abstract class BaseRedPacketRainBinding extends ViewDataBinding {
    public final RedPacketRainLayout rainLayout;

    protected BaseRedPacketRainBinding(Object bindingComponent, View root, int localFieldCount, RedPacketRainLayout rainLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rainLayout = rainLayout;
    }
}
