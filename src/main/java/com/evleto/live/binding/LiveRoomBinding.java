/*
 * Abstract base binding for the live-room layout. It keeps final typed references to the room's
 * views, including a ViewStubProxy, plus a clickListener that subclasses store through
 * setClickListener. The constructor forwards the component, root and local-field count to
 * ViewDataBinding, then copies the view arguments by position.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.evleto.live.ui.view.AnchorRecyclerView;
import com.evleto.live.ui.view.AnchorView;
import com.evleto.live.ui.view.CountAnimatorView;
import com.evleto.live.ui.view.HorizontalSlideLayout;
import com.evleto.live.ui.view.PictureView;
import com.tiange.rtmpplay.media.IjkVideoCircularView;

public abstract class LiveRoomBinding extends ViewDataBinding {

    public final AnchorRecyclerView anchorList;
    public final CountAnimatorView countAnimator;
    public final FrameLayout liveFrame;
    public final ImageView giftIconOne;
    public final ImageView giftIconTwo;
    public final ImageView giftIconThree;
    public final ImageView giftIconFour;
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;

    public final HorizontalSlideLayout slideLayout;
    public final PictureView pictureView;
    public final AnchorView anchorView;
    public final IjkVideoCircularView videoCircularView;
    public final FrameLayout overlayFrame;
    public final TextView nameText;
    public final TextView countText;
    /**
     * Wraps a ViewStub, so the real view exists only after the stub is inflated. Callers must go
     * through the proxy rather than assume the view is present.
     */
    public final ViewStubProxy lifecycleOwner;

    /**
     * Null until a subclass setter stores a listener.
     */
    protected View.OnClickListener clickListener;

    /**
     * Several parameters land in differently named fields: rootLayout goes to slideLayout,
     * flOverlayLayout to overlayFrame, tvUserAnchorOne to nameText and tvUserAnchorTwo to
     * countText. A subclass must therefore pass views by position, not by name.
     */
    protected LiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnchorRecyclerView anchorList, CountAnimatorView countAnimator, FrameLayout liveFrame,
        ImageView giftIconOne, ImageView giftIconTwo, ImageView giftIconThree, ImageView giftIconFour,
        LinearLayout panelOne, LinearLayout panelTwo, HorizontalSlideLayout rootLayout,
        PictureView pictureView, AnchorView anchorView, IjkVideoCircularView videoCircularView,
        FrameLayout flOverlayLayout, TextView tvUserAnchorOne, TextView tvUserAnchorTwo,
        ViewStubProxy lifecycleOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorList = anchorList;
        this.countAnimator = countAnimator;
        this.liveFrame = liveFrame;
        this.giftIconOne = giftIconOne;
        this.giftIconTwo = giftIconTwo;
        this.giftIconThree = giftIconThree;
        this.giftIconFour = giftIconFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.slideLayout = rootLayout;
        this.pictureView = pictureView;
        this.anchorView = anchorView;
        this.videoCircularView = videoCircularView;
        this.overlayFrame = flOverlayLayout;
        this.nameText = tvUserAnchorOne;
        this.countText = tvUserAnchorTwo;
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
