/*
 * Abstract base that exposes thirteen views of a generated binding as final fields and stores one
 * click listener whose setter each subclass implements. The getter returns that field as stored,
 * which is null until assigned.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseUserInfoBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;

    public final com.facebook.drawee.view.SimpleDraweeView sdHead;

    public final android.widget.ScrollView scrollView;

    public final android.widget.TextView levelText;

    public final android.widget.TextView tvCurExp;

    public final android.widget.TextView tvExpProgress;

    public final android.widget.TextView tvLevelRight;

    public final android.widget.TextView expText;

    public final android.widget.TextView tvMore;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvNextExp;

    public final android.widget.TextView nameText;

    public final com.evleto.live.ui.view.UserLevelLayout ulLevel;

    /**
     * Fully qualified android.view.View.OnClickListener, the same type the setter takes through
     * the View import.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * Nine of the thirteen arguments are TextViews in a fixed order. Swapping two compiles but
     * points fields at the wrong views, so this signature and its generated caller must change
     * together.
     */
    protected BaseUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, com.facebook.drawee.view.SimpleDraweeView sdHead, android.widget.ScrollView scrollView, android.widget.TextView levelText, android.widget.TextView tvCurExp, android.widget.TextView tvExpProgress, android.widget.TextView tvLevelRight, android.widget.TextView expText, android.widget.TextView tvMore, android.widget.TextView tvName, android.widget.TextView tvNextExp, android.widget.TextView nameText, com.evleto.live.ui.view.UserLevelLayout ulLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.sdHead = sdHead;
        this.scrollView = scrollView;
        this.levelText = levelText;
        this.tvCurExp = tvCurExp;
        this.tvExpProgress = tvExpProgress;
        this.tvLevelRight = tvLevelRight;
        this.expText = expText;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNextExp = tvNextExp;
        this.nameText = nameText;
        this.ulLevel = ulLevel;
    }

    /**
     * getClickListener returns this value only if the implementation stores it in clickListener.
     */
    public abstract void setClickListener(View.OnClickListener value);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
