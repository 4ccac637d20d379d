package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;

/**
 * Base for a profile card. All nine views are final and assigned once, so a subclass must supply
 * every one.
 */
public abstract class AgeSexStarBinding extends ViewDataBinding {
    public final AgeSexLayout ageSexLayout;
    public final ImageView avatarImage;
    public final PictureView leftPicture;
    public final PictureView rightPicture;
    public final StarLayout starLayout;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    public final TextView levelText;

    /**
     * Each parameter goes to the field of the same name. A subclass that passes two views in
     * swapped order binds each to the other's field.
     */
    protected AgeSexStarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AgeSexLayout ageSexLayout, ImageView avatarImage, PictureView leftPicture, PictureView rightPicture
            , StarLayout starLayout, TextView nameText, TextView ageText, TextView cityText, TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSexLayout = ageSexLayout;
        this.avatarImage = avatarImage;
        this.leftPicture = leftPicture;
        this.rightPicture = rightPicture;
        this.starLayout = starLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.levelText = levelText;
    }

}
