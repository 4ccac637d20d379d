/*
 * Abstract binding base that holds nine views as public final fields, each set once by a subclass
 * constructor. It declares no variables and no binding logic, leaving both to subclasses.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tiange.rtmpplay.media.IjkVideoView;

public abstract class BaseVideoBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final SimpleDraweeView ivFire;
    public final PictureView ivWaiting;
    public final LinearLayout llLoading;
    public final SimpleDraweeView sdCover;
    public final IjkVideoView toVideoView;
    public final TextView tvLoading;
    public final ConstraintLayout rootLayout;
    public final IjkVideoView videoView;

    protected BaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, SimpleDraweeView ivFire, PictureView ivWaiting, LinearLayout llLoading
        , SimpleDraweeView sdCover, IjkVideoView toVideoView, TextView tvLoading
        , ConstraintLayout rootLayout, IjkVideoView videoView
    ) {
        // _localFieldCount is passed through unchanged; VideoLoadingBinding passes 0, so no
        // observable fields are tracked there.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivFire = ivFire;
        this.ivWaiting = ivWaiting;
        this.llLoading = llLoading;
        this.sdCover = sdCover;
        this.toVideoView = toVideoView;
        this.tvLoading = tvLoading;
        this.rootLayout = rootLayout;
        this.videoView = videoView;
    }
}
