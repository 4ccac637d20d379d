/*
 * Base binding for a screen with an info icon, a progress bar, a SimpleDraweeView, a
 * UserLevelLayout and five TextViews. All are public final fields fixed at construction. One click
 * listener lives in a protected field: setClickListener is left abstract for a subclass, and
 * getClickListener returns what it stored.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyLevelFragmentBinding extends ViewDataBinding {

    public final android.widget.ImageView infoIcon;

    public final android.widget.ProgressBar progressBar;

    public final com.facebook.drawee.view.SimpleDraweeView avatar;

    public final android.widget.TextView tvCurExp;

    public final android.widget.TextView tvExpProgress;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvNextExp;

    public final android.widget.TextView tvTitle;

    public final com.evleto.live.ui.view.UserLevelLayout levelLayout;

    /**
     * Null until the subclass setter writes it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Every view is stored exactly once, and the fields are final, so a subclass cannot swap a
     * view after construction.
     */
    protected MyLevelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView infoIcon, android.widget.ProgressBar progressBar, com.facebook.drawee.view.SimpleDraweeView avatar, android.widget.TextView tvCurExp, android.widget.TextView tvExpProgress, android.widget.TextView tvName, android.widget.TextView tvNextExp, android.widget.TextView tvTitle, com.evleto.live.ui.view.UserLevelLayout levelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoIcon = infoIcon;
        this.progressBar = progressBar;
        this.avatar = avatar;
        this.tvCurExp = tvCurExp;
        this.tvExpProgress = tvExpProgress;
        this.tvName = tvName;
        this.tvNextExp = tvNextExp;
        this.tvTitle = tvTitle;
        this.levelLayout = levelLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
