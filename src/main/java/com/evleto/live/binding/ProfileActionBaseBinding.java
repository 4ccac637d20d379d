/*
 * Abstract base holding five views (a MaterialButton, nameText, a Guideline, an avatar
 * SimpleDraweeView and tvFromName) and a click listener that the subclass's setClickListener
 * stores in mClickListener. getClickListener returns it, or null before it is set.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileActionBaseBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.TextView nameText;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    public final android.widget.TextView tvFromName;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views are stored in parameter order; a subclass mapping them from an array must cast each
     * slot to the matching type, or the cast throws before this runs.
     */
    protected ProfileActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView nameText
        , androidx.constraintlayout.widget.Guideline guideline
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , android.widget.TextView tvFromName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.nameText = nameText;
        this.guideline = guideline;
        this.avatar = avatar;
        this.tvFromName = tvFromName;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

}
