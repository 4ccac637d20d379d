/*
 * Abstract data-binding holder for a coin item layout. The constructor stores the icon and three
 * text views, and subclasses implement setClickListener to store the listener in clickListener and
 * schedule a rebind. getClickListener returns whatever was stored last.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCoinItemBinding extends ViewDataBinding {
    /**
     * Set by a subclass's setClickListener and null until then; subclasses read it each time a
     * click arrives.
     */
    protected View.OnClickListener clickListener;
    public final ImageView icon;
    public final TextView coinText;
    public final TextView tvCoinCount;
    public final TextView titleText;

    protected BaseCoinItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView coinText, TextView tvCoinCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.coinText = coinText;
        this.tvCoinCount = tvCoinCount;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
