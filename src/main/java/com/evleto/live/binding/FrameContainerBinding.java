/*
 * Abstract base that exposes one FrameLayout, frameContainer, from a bound layout; it declares no
 * variables, so subclasses only map the view and pass it to this constructor.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }


}
