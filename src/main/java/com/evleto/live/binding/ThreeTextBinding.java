/*
 * Holds three TextViews (a description and two clickable texts) plus a click-listener variable.
 * DescButtonsBinding implements the setter and forwards the clicks on both texts to that variable.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    /**
     * This is null until setClickListener runs. Subclasses read it when a click arrives, not
     * during a binding pass.
     */
    protected View.OnClickListener clickListener;
    public final TextView descText;
    public final TextView leftText;
    public final TextView rightText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

}
