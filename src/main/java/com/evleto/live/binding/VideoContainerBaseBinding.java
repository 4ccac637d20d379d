/*
 * Abstract base holding a ConstraintLayout container, left and right FrameLayout and a
 * GLSurfaceView, each set once by the constructor; it declares no variables, so a subclass only
 * maps these views and passes them in parameter order.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoContainerBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clVideoContainer;
    public final android.widget.FrameLayout leftVideo;
    public final android.widget.FrameLayout flRightVideo;
    public final android.opengl.GLSurfaceView surfaceView;

    protected VideoContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clVideoContainer
        , android.widget.FrameLayout leftVideo
        , android.widget.FrameLayout flRightVideo
        , android.opengl.GLSurfaceView surfaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVideoContainer = clVideoContainer;
        this.leftVideo = leftVideo;
        this.flRightVideo = flRightVideo;
        this.surfaceView = surfaceView;
    }


}
