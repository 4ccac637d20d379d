/*
 * Declares the farm screen binding's twenty-one view and stub references and its two bound values,
 * and leaves both setters abstract. FarmBinding's setters store the value, flag it and schedule a
 * rebind. The constructor only stores views the subclass has already resolved from the inflated
 * layout, so every final field is fixed for the binding's lifetime. isVisible and getClickListener
 * read plain fields, so they return the latest setter value even before the pending rebind has
 * applied it to the views.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.evleto.live.ui.view.PictureView;

/**
 * Holds the farm screen's views, the visible flag and one click listener shared by seven views.
 * vsGetTreeLayout and vsSellTreeLayout wrap view stubs whose layouts exist only after inflation.
 */
public abstract class BaseFarmBinding extends ViewDataBinding {

    /**
     * Stays false until setVisible runs. FarmBinding turns it into which of two icon groups is
     * shown.
     */
    protected boolean visible;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final FrameLayout flTree;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final PictureView ivFarmLoading;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView grassImage;
    @NonNull
    public final ImageView ivGrowUpLight;
    @NonNull
    public final PictureView previewPicture;
    @NonNull
    public final ImageView plantIcon;
    @NonNull
    public final ImageView ivProgress;
    @NonNull
    public final ImageView sideIcon;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ImageView treeImage;
    @NonNull
    public final View centerBubble;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvProgressDesc;
    @NonNull
    public final TextView tvRemainTakeCount;
    @NonNull
    public final ViewStubProxy vsGetTreeLayout;
    @NonNull
    public final ViewStubProxy vsSellTreeLayout;
    // variables
    protected View.OnClickListener clickListener;

    /**
     * FarmBinding passes each argument cast from its bindings array by slot, so swapping two
     * parameters of the same type here would silently swap the views. _localFieldCount is the
     * number of observed fields the data binding base class tracks, and FarmBinding passes 0.
     */
    protected BaseFarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout
        , FrameLayout flTree
        , Guideline guideline
        , PictureView ivFarmLoading
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView grassImage
        , ImageView ivGrowUpLight
        , PictureView previewPicture
        , ImageView plantIcon
        , ImageView ivProgress
        , ImageView sideIcon
        , ImageView bottomIcon
        , ImageView treeImage
        , View centerBubble
        , ProgressBar progressBar
        , TextView tvNickname
        , TextView tvProgressDesc
        , TextView tvRemainTakeCount
        , ViewStubProxy vsGetTreeLayout
        , ViewStubProxy vsSellTreeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.flTree = flTree;
        this.guideline = guideline;
        this.ivFarmLoading = ivFarmLoading;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.grassImage = grassImage;
        this.ivGrowUpLight = ivGrowUpLight;
        this.previewPicture = previewPicture;
        this.plantIcon = plantIcon;
        this.ivProgress = ivProgress;
        this.sideIcon = sideIcon;
        this.bottomIcon = bottomIcon;
        this.treeImage = treeImage;
        this.centerBubble = centerBubble;
        this.progressBar = progressBar;
        this.tvNickname = tvNickname;
        this.tvProgressDesc = tvProgressDesc;
        this.tvRemainTakeCount = tvRemainTakeCount;
        this.vsGetTreeLayout = vsGetTreeLayout;
        this.vsSellTreeLayout = vsSellTreeLayout;
    }

    /**
     * Set the value of {@code visible}
     */
    public abstract void setVisible(boolean visible);
    /**
     * Get the value of {@code visible}
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Sets the value of {@code clickListener}
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Returns the listener last stored by setClickListener, or null if none has been set.
     * FarmBinding's click dispatchers read this same field at click time.
     */
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

}
