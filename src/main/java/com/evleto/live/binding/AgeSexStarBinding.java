/*
 * Holds typed references to nine views of one layout: an AgeSexLayout, a StarLayout, a family icon
 * ImageView, two PictureViews and four TextViews. The class only stores them, and a subclass
 * supplies the binding passes.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;

public abstract class AgeSexStarBinding extends ViewDataBinding {
    public final AgeSexLayout ageSexLayout;
    public final ImageView ivFamilyIcon;
    public final PictureView leftPicture;
    public final PictureView ivLiving;
    public final StarLayout starLayout;
    public final TextView tvName;
    public final TextView tvIdx;
    public final TextView tvTime;
    public final TextView tvDetail;

    /**
     * Takes views a subclass has already resolved and passes the binding component, root and
     * observed-field count on to ViewDataBinding before storing each view. All the fields are
     * final, so every reference is fixed for the life of the binding.
     */
    protected AgeSexStarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AgeSexLayout ageSexLayout, ImageView ivFamilyIcon, PictureView leftPicture, PictureView ivLiving
            , StarLayout starLayout, TextView tvName, TextView tvIdx, TextView tvTime, TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.ivFamilyIcon = ivFamilyIcon;
        this.leftPicture = leftPicture;
        this.ivLiving = ivLiving;
        this.starLayout = starLayout;
        this.tvName = tvName;
        this.tvIdx = tvIdx;
        this.tvTime = tvTime;
        this.tvDetail = tvDetail;
    }

}
