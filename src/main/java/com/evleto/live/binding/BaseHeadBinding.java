/*
 * Holds four view references for the head layout (ivFamilyIcon, headView, ivLiving, tvNickname)
 * and no bound variables, so HeadBinding has nothing to rebind. The constructor only stores the
 * views its subclass resolved from the inflated layout, in the order the parameters list them.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;

public abstract class BaseHeadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFamilyIcon;
    @NonNull
    public final PictureView headView;
    @NonNull
    public final PictureView ivLiving;
    @NonNull
    public final TextView tvNickname;

    protected BaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFamilyIcon
        , PictureView headView
        , PictureView ivLiving
        , TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFamilyIcon = ivFamilyIcon;
        this.headView = headView;
        this.ivLiving = ivLiving;
        this.tvNickname = tvNickname;
    }
}
