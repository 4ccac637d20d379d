package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the two-party video area: a container with left and right frames and a GLSurfaceView.
 * It has no bindable variables.
 */
public abstract class VideoContainerBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout videoContainer;
    public final android.widget.FrameLayout leftVideo;
    public final android.widget.FrameLayout rightVideo;
    public final android.opengl.GLSurfaceView surfaceView;

    protected VideoContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout videoContainer
        , android.widget.FrameLayout leftVideo
        , android.widget.FrameLayout rightVideo
        , android.opengl.GLSurfaceView surfaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.leftVideo = leftVideo;
        this.rightVideo = rightVideo;
        this.surfaceView = surfaceView;
    }


}
