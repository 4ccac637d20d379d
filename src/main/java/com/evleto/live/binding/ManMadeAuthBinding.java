package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder for fourteen views: three PictureViews, an ImageView, a
 * LinearLayout, a ConstraintLayout and eight TextViews. Its one variable is a click handler. The
 * constructor stores each view in parameter order. setClickHandler is abstract, so a concrete
 * subclass decides how the handler is stored and which views get it.
 */
public abstract class ManMadeAuthBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView backPicture;

    public final com.evleto.live.ui.view.PictureView frontPicture;

    public final com.evleto.live.ui.view.PictureView manPicture;

    public final android.widget.ImageView ivTip;

    public final android.widget.LinearLayout llSubmitted;

    /**
     * llVerifyContent is a ConstraintLayout and submitButton is a TextView, so callers get only
     * those types' methods without a cast.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout llVerifyContent;

    public final android.widget.TextView tvBack;

    public final android.widget.TextView serviceText;

    public final android.widget.TextView tvFront;

    public final android.widget.TextView tvMan;

    public final android.widget.TextView tvService2;

    public final android.widget.TextView submitButton;

    public final android.widget.TextView tvTitle1;

    public final android.widget.TextView tvTitle2;

    /**
     * Filled only through the subclass's setClickHandler. It is null by Java default, and
     * getClickHandler returns it unchanged.
     */
    protected View.OnClickListener clickHandler;

    /**
     * The fourteen parameters must match the field order. With eight adjacent TextViews and three
     * PictureViews, a misplaced argument still compiles but stores the wrong view.
     */
    protected ManMadeAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evleto.live.ui.view.PictureView backPicture, com.evleto.live.ui.view.PictureView frontPicture, com.evleto.live.ui.view.PictureView manPicture, android.widget.ImageView ivTip, android.widget.LinearLayout llSubmitted, androidx.constraintlayout.widget.ConstraintLayout llVerifyContent, android.widget.TextView tvBack, android.widget.TextView serviceText, android.widget.TextView tvFront, android.widget.TextView tvMan, android.widget.TextView tvService2, android.widget.TextView submitButton, android.widget.TextView tvTitle1, android.widget.TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backPicture = backPicture;
        this.frontPicture = frontPicture;
        this.manPicture = manPicture;
        this.ivTip = ivTip;
        this.llSubmitted = llSubmitted;
        this.llVerifyContent = llVerifyContent;
        this.tvBack = tvBack;
        this.serviceText = serviceText;
        this.tvFront = tvFront;
        this.tvMan = tvMan;
        this.tvService2 = tvService2;
        this.submitButton = submitButton;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
