package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Exposes the icon, tvCount and tvName views of one item. The fields are fixed once built, and there
 * are no bindable variables.
 */
public abstract class IconItemBinding extends ViewDataBinding {
    public final SimpleDraweeView icon;
    public final TextView tvCount;
    public final TextView tvName;

    protected IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView icon, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
