/*
 * Stores public final references to a picture view plus description, follow and nickname text
 * views for a follow-guide layout. A subclass locates the views and supplies them through the
 * constructor; there is no other state here.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class FollowGuideBaseBinding extends ViewDataBinding {

    public final PictureView pictureView;
    public final TextView descText;
    public final TextView followText;
    public final TextView tvNickname;

    /**
     * Arguments are kept unchanged; localFieldCount is forwarded to the base binding.
     */
    protected FollowGuideBaseBinding(Object bindingComponent, View root, int localFieldCount
            , PictureView pictureView
            , TextView descText
            , TextView followText
            , TextView tvNickname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pictureView = pictureView;
        this.descText = descText;
        this.followText = followText;
        this.tvNickname = tvNickname;
    }
}
