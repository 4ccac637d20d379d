/*
 * Abstract binding for a layout with a PictureView and a tip TextView, plus one click-listener
 * variable. getClickListener only returns mClickListener, so it reflects a listener only after a
 * subclass's setClickListener writes that field; before that it is null.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuardGuideBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView ivAnchorHead;

    public final android.widget.TextView tvTip;

    protected android.view.View.OnClickListener mClickListener;

    protected GuardGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView ivAnchorHead,
        android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnchorHead = ivAnchorHead;
        this.tvTip = tvTip;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
