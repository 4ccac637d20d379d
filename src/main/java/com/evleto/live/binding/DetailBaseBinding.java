/*
 * Holds the view references of a detail layout, such as the charm and guard head rows, the medal
 * list and the family, city, sign and related texts. It also holds three bindable values:
 * guardVisible, richRankVisible and clickListener. Subclasses locate the views, pass them to the
 * constructor and implement the three setters, which decide how each value reaches the views.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout;

    public final com.evleto.live.ui.view.PictureView ivCharmHead3;

    public final com.evleto.live.ui.view.PictureView ivCharmHead2;

    /**
     * The charm heads are declared 3, 2, 1 and passed in that same order; a subclass that passes
     * them as 1, 2, 3 still compiles but swaps the outer images.
     */
    public final com.evleto.live.ui.view.PictureView ivCharmHead1;

    public final com.evleto.live.ui.view.PictureView ivGuardHead3;

    public final com.evleto.live.ui.view.PictureView ivGuardHead2;

    /**
     * The guard heads follow the same 3, 2, 1 order as the charm heads.
     */
    public final com.evleto.live.ui.view.PictureView ivGuardHead1;

    public final android.view.View line1;

    public final android.view.View line2;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewMedal;

    public final android.widget.TextView tvCharm;

    public final android.widget.TextView tvCity;

    public final android.widget.TextView tvConstellation;

    public final android.widget.TextView tvFamily;

    public final android.widget.TextView tvFamilyTitle;

    public final android.widget.TextView tvGuard;

    public final android.widget.TextView tvMedal;

    public final android.widget.TextView tvMedalCount;

    /**
     * shareButton and collapseLayout are plain TextViews as declared.
     */
    public final android.widget.TextView shareButton;

    public final android.widget.TextView collapseLayout;

    public final android.widget.TextView tvNoMedal;

    public final android.widget.TextView tvSign;

    public final android.widget.TextView tvTaInfo;

    /**
     * bottomLine, line1 and line2 are typed as plain View, so any view type in the layout fits
     * them.
     */
    public final android.view.View bottomLine;

    /**
     * getGuardVisible returns false until setGuardVisible stores a value.
     */
    protected boolean guardVisible;

    /**
     * Also false by default until setRichRankVisible stores a value.
     */
    protected boolean richRankVisible;

    /**
     * Null until setClickListener stores one; getClickListener returns it unchanged.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * Twenty-four views are assigned by position, and many share a type (six PictureViews and
     * thirteen TextViews), so a wrong argument order in a subclass compiles and wires the wrong
     * views.
     */
    protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout badgeLayout, com.evleto.live.ui.view.PictureView ivCharmHead3, com.evleto.live.ui.view.PictureView ivCharmHead2, com.evleto.live.ui.view.PictureView ivCharmHead1, com.evleto.live.ui.view.PictureView ivGuardHead3, com.evleto.live.ui.view.PictureView ivGuardHead2, com.evleto.live.ui.view.PictureView ivGuardHead1, android.view.View line1, android.view.View line2, androidx.recyclerview.widget.RecyclerView recyclerViewMedal, android.widget.TextView tvCharm, android.widget.TextView tvCity, android.widget.TextView tvConstellation, android.widget.TextView tvFamily, android.widget.TextView tvFamilyTitle, android.widget.TextView tvGuard, android.widget.TextView tvMedal, android.widget.TextView tvMedalCount, android.widget.TextView shareButton, android.widget.TextView collapseLayout, android.widget.TextView tvNoMedal, android.widget.TextView tvSign, android.widget.TextView tvTaInfo, android.view.View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLayout = badgeLayout;
        this.ivCharmHead3 = ivCharmHead3;
        this.ivCharmHead2 = ivCharmHead2;
        this.ivCharmHead1 = ivCharmHead1;
        this.ivGuardHead3 = ivGuardHead3;
        this.ivGuardHead2 = ivGuardHead2;
        this.ivGuardHead1 = ivGuardHead1;
        this.line1 = line1;
        this.line2 = line2;
        this.recyclerViewMedal = recyclerViewMedal;
        this.tvCharm = tvCharm;
        this.tvCity = tvCity;
        this.tvConstellation = tvConstellation;
        this.tvFamily = tvFamily;
        this.tvFamilyTitle = tvFamilyTitle;
        this.tvGuard = tvGuard;
        this.tvMedal = tvMedal;
        this.tvMedalCount = tvMedalCount;
        this.shareButton = shareButton;
        this.collapseLayout = collapseLayout;
        this.tvNoMedal = tvNoMedal;
        this.tvSign = tvSign;
        this.tvTaInfo = tvTaInfo;
        this.bottomLine = bottomLine;
    }

    /**
     * The base class only keeps the field; applying the value to views is left to the subclass.
     */
    public abstract void setGuardVisible(boolean guardVisible);

    public boolean getGuardVisible() {
        return guardVisible;
    }

    public abstract void setRichRankVisible(boolean richRankVisible);

    public boolean getRichRankVisible() {
        return richRankVisible;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
