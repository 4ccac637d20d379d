/*
 * Stores nine views of a layout as final public fields: two ConstraintLayouts, a SimpleDraweeView,
 * two ImageViews, a StarLayout and three TextViews. A subclass constructor sets them once. There
 * are no variables, so the views are filled from outside this class.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.StarLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserCardBaseBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final SimpleDraweeView headImage;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final ImageView openButton;
    @NonNull
    public final StarLayout starLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView liushuiText;
    @NonNull
    public final TextView nameText;

    /**
     * Parameters are stored in the order given. Several parameters share a type, two
     * ConstraintLayouts, two ImageViews and three TextViews, so a swapped argument still compiles,
     * and the caller must match each slot to the right parameter.
     */
    protected UserCardBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout cardContainer
        , ConstraintLayout emptyLayout
        , SimpleDraweeView headImage
        , ImageView titleImage
        , ImageView openButton
        , StarLayout starLayout
        , TextView descText
        , TextView liushuiText
        , TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.emptyLayout = emptyLayout;
        this.headImage = headImage;
        this.titleImage = titleImage;
        this.openButton = openButton;
        this.starLayout = starLayout;
        this.descText = descText;
        this.liushuiText = liushuiText;
        this.nameText = nameText;
    }

}
