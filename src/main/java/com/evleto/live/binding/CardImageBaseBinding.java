/*
 * Keeps public final references to two tree images, a badge image, a description text and a
 * sell-success text. A subclass locates these views and passes them in through the constructor;
 * this class holds no other state.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBaseBinding extends ViewDataBinding {

    public final ImageView ivGetTree;
    public final ImageView ivTree;
    public final ImageView badgeImage;
    public final TextView tvDesc;
    public final TextView tvSellSuccess;

    /**
     * Each argument is stored unchanged; localFieldCount is forwarded to the base binding.
     */
    protected CardImageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivGetTree
            , ImageView ivTree
            , ImageView badgeImage
            , TextView tvDesc
            , TextView tvSellSuccess
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivGetTree = ivGetTree;
        this.ivTree = ivTree;
        this.badgeImage = badgeImage;
        this.tvDesc = tvDesc;
        this.tvSellSuccess = tvSellSuccess;
    }
}
