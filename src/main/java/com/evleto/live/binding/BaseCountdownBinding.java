/*
 * Abstract base that exposes six views of a generated binding as final fields, set once in the
 * constructor. It declares no variables or listener.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCountdownBinding extends ViewDataBinding {

    public final android.widget.ImageView ivGotoWatch;

    public final android.widget.TextView tvCountDown;

    public final android.widget.TextView tvDesc1;

    public final android.widget.TextView tvDesc2;

    public final android.widget.TextView tvNickname;

    public final android.view.View viewBg;

    /**
     * The four TextViews share one type, so passing them out of order compiles but swaps which
     * field points at which view.
     */
    protected BaseCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGotoWatch, android.widget.TextView tvCountDown, android.widget.TextView tvDesc1, android.widget.TextView tvDesc2, android.widget.TextView tvNickname, android.view.View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGotoWatch = ivGotoWatch;
        this.tvCountDown = tvCountDown;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvNickname = tvNickname;
        this.viewBg = viewBg;
    }
}
