package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Exposes the icon, count and name views of one item. The fields are fixed once built, and there
 * are no bindable variables.
 */
public abstract class IconItemBinding extends ViewDataBinding {
    public final SimpleDraweeView icon;
    public final TextView count;
    public final TextView name;

    protected IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView icon, TextView count, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.count = count;
        this.name = name;
    }
}
