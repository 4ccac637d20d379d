/*
 * Holds fixed references to the views of one item layout: a main picture, three head pictures and
 * three text views. A subclass constructor passes in each view after locating it in the inflated
 * layout. The fields are final, so each reference stays the same for the life of the binding.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendFamilyItemBinding extends ViewDataBinding {

    /**
     * The three head pictures are separate fields, so a caller fills each one by its own name
     * rather than by index.
     */
    public final com.evleto.live.ui.view.PictureView anchorHead1;

    public final com.evleto.live.ui.view.PictureView anchorHead2;

    public final com.evleto.live.ui.view.PictureView anchorHead3;

    public final com.evleto.live.ui.view.PictureView familyImage;

    public final android.widget.TextView tvFamilyName;

    public final android.widget.TextView tvFamilyUserName;

    public final android.widget.TextView tvMemberCount;

    /**
     * Each view is stored exactly as passed; no view is looked up or checked here.
     */
    protected RecommendFamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView anchorHead1,
        com.evleto.live.ui.view.PictureView anchorHead2,
        com.evleto.live.ui.view.PictureView anchorHead3,
        com.evleto.live.ui.view.PictureView familyImage,
        android.widget.TextView tvFamilyName,
        android.widget.TextView tvFamilyUserName,
        android.widget.TextView tvMemberCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorHead1 = anchorHead1;
        this.anchorHead2 = anchorHead2;
        this.anchorHead3 = anchorHead3;
        this.familyImage = familyImage;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyUserName = tvFamilyUserName;
        this.tvMemberCount = tvMemberCount;
    }
}
