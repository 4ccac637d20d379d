/*
 * Abstract holder for a medal detail layout's ten views and one bound click listener. The
 * constructor only stores the views. setListener is left to a subclass, which stores the value in
 * clickListener and schedules a rebind.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.PictureView;

public abstract class MedalDetailBinding extends ViewDataBinding {
    /**
     * Parameter order must match the casts in the subclass constructor, which pulls each view from
     * a fixed slot of the bindings array. A mismatch fails with ClassCastException or wires the
     * wrong view.
     */
    protected MedalDetailBinding(Object bindingComponent, View root, int localFieldCount, Group groupNormalMedal, ImageView mainImage, PictureView ivMedal, PictureView ivMedalWebp, ProgressBar progressBar, RecyclerView recyclerView, TextView tvMedalDesc, TextView tvProgress, TextView tvProgressDesc, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.groupNormalMedal = groupNormalMedal;
        this.mainImage = mainImage;
        this.ivMedal = ivMedal;
        this.ivMedalWebp = ivMedalWebp;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvMedalDesc = tvMedalDesc;
        this.tvProgress = tvProgress;
        this.tvProgressDesc = tvProgressDesc;
        this.tvTitle = tvTitle;
    }
    /**
     * Protected and mutable. The subclass writes it in setListener and reads it whenever the main
     * image is clicked.
     */
    protected View.OnClickListener clickListener;

    public abstract void setListener(android.view.View.OnClickListener listener);

    public final androidx.constraintlayout.widget.Group groupNormalMedal;
    public final android.widget.ImageView mainImage;
    public final com.evleto.live.ui.view.PictureView ivMedal;
    public final com.evleto.live.ui.view.PictureView ivMedalWebp;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvMedalDesc;
    public final android.widget.TextView tvProgress;
    public final android.widget.TextView tvProgressDesc;
    public final android.widget.TextView tvTitle;
}
