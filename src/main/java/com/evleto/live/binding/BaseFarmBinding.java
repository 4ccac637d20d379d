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
 * getTreeStub and sellTreeStub wrap view stubs whose layouts exist only after inflation.
 */
public abstract class BaseFarmBinding extends ViewDataBinding {

    /**
     * This stays false until setVisible is called. The subclass turns it into visibility for two
     * opposite groups of icons.
     */
    protected boolean visible;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final FrameLayout treeFrame;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final PictureView farmPicture;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView grassImage;
    @NonNull
    public final ImageView growUpLight;
    @NonNull
    public final PictureView previewPicture;
    @NonNull
    public final ImageView plantIcon;
    @NonNull
    public final ImageView progressImage;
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
    public final TextView titleText;
    @NonNull
    public final TextView progressDescText;
    @NonNull
    public final TextView statusText;
    /**
     * This is a proxy, not a view. Its binding is null until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy getTreeStub;
    @NonNull
    public final ViewStubProxy sellTreeStub;
    // variables
    protected View.OnClickListener clickListener;

    protected BaseFarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout
        , FrameLayout treeFrame
        , Guideline guideline
        , PictureView farmPicture
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView grassImage
        , ImageView growUpLight
        , PictureView previewPicture
        , ImageView plantIcon
        , ImageView progressImage
        , ImageView sideIcon
        , ImageView bottomIcon
        , ImageView treeImage
        , View centerBubble
        , ProgressBar progressBar
        , TextView titleText
        , TextView progressDescText
        , TextView statusText
        , ViewStubProxy getTreeStub
        , ViewStubProxy sellTreeStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.treeFrame = treeFrame;
        this.guideline = guideline;
        this.farmPicture = farmPicture;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.grassImage = grassImage;
        this.growUpLight = growUpLight;
        this.previewPicture = previewPicture;
        this.plantIcon = plantIcon;
        this.progressImage = progressImage;
        this.sideIcon = sideIcon;
        this.bottomIcon = bottomIcon;
        this.treeImage = treeImage;
        this.centerBubble = centerBubble;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.progressDescText = progressDescText;
        this.statusText = statusText;
        this.getTreeStub = getTreeStub;
        this.sellTreeStub = sellTreeStub;
    }

    /**
     * Set the value of {@code visible}
     */
    public abstract void setVisible(boolean visible);
    /**
     * Get the value of {@code visible}
     */
    public boolean isVisible() {
        // Returns the last value given to setVisible, not what the views currently show.
        return visible;
    }

    /**
     * Sets the value of {@code clickListener}
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
