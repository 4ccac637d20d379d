/*
 * Base binding for pk_live_fragment that exposes the video container and the left and right video
 * frames as public final fields. The subclass constructor sets them once from views it finds in
 * the inflated layout.
 */
package com.media.agora.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPkLiveFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout clVideoContainer;
    public final FrameLayout flLeftVideo;
    public final FrameLayout flRightVideo;

    protected AbstractPkLiveFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cl_video_container, FrameLayout fl_left_video, FrameLayout fl_right_video) {
        super(bindingComponent, root, localFieldCount);
        this.clVideoContainer = cl_video_container;
        this.flLeftVideo = fl_left_video;
        this.flRightVideo = fl_right_video;
    }
}
