/*
 * Abstract binding for a young-mode screen: an icon, three dot views, three description texts, a
 * status text and a switch text, all public final fields set once by the constructor. One
 * OnClickListener is a layout variable: its setter is left to the subclass, and its getter reads
 * the protected field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YoungModeBaseBinding extends ViewDataBinding {

    public final android.view.View dot1;

    public final android.view.View dot2;

    public final android.view.View dot3;

    public final android.widget.ImageView ivYoungIcon;

    public final android.widget.TextView tvDesc1;

    public final android.widget.TextView tvDesc2;

    public final android.widget.TextView tvDesc3;

    public final android.widget.TextView tvYoungModeStatus;

    public final android.widget.TextView tvYoungModeSwitch;

    /**
     * Null until the subclass's setClickListener stores a listener; getClickListener hands back
     * this field unchanged.
     */
    protected android.view.View.OnClickListener onClickListener;

    protected YoungModeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dot1, android.view.View dot2, android.view.View dot3, android.widget.ImageView ivYoungIcon, android.widget.TextView tvDesc1, android.widget.TextView tvDesc2, android.widget.TextView tvDesc3, android.widget.TextView tvYoungModeStatus, android.widget.TextView tvYoungModeSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.ivYoungIcon = ivYoungIcon;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvYoungModeStatus = tvYoungModeStatus;
        this.tvYoungModeSwitch = tvYoungModeSwitch;
    }

    public abstract void setClickListener(android.view.View.OnClickListener onClickListener);

    public android.view.View.OnClickListener getClickListener() {
        return onClickListener;
    }
}
