package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Three images and two texts, each assigned once in the constructor. No variables or setters are
 * declared at this level.
 */
public abstract class CardImageBaseBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CardImageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView coverImage
            , ImageView avatarImage
            , ImageView badgeImage
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
