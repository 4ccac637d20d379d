/*
 * Abstract base for a two-sided result layout. It holds a confirm Button, left and right avatars
 * plus a third avatar and a badge image, a PkLevelLayout and a name and value TextView for each
 * side, and the click listener a subclass stores. setClickListener is abstract; getClickListener
 * returns mClickListener, which is null until the subclass assigns it. The constructor sets each
 * view field once, in parameter order, so a subclass must pass the views in that order.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class PkResultBaseBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final com.facebook.drawee.view.SimpleDraweeView leftAvatar;
    public final com.facebook.drawee.view.SimpleDraweeView rightAvatar;
    public final android.widget.ImageView badge;
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    public final com.evleto.live.ui.view.PkLevelLayout pkLevelLeft;
    public final com.evleto.live.ui.view.PkLevelLayout pkLevelRight;
    public final android.widget.TextView nameLeft;
    public final android.widget.TextView valueLeft;
    public final android.widget.TextView nameRight;
    public final android.widget.TextView valueRight;

    /**
     * Left for the subclass's setter to assign; this class only reads it.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected PkResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , com.facebook.drawee.view.SimpleDraweeView leftAvatar
        , com.facebook.drawee.view.SimpleDraweeView rightAvatar
        , android.widget.ImageView badge
        , com.facebook.drawee.view.SimpleDraweeView avatar
        , com.evleto.live.ui.view.PkLevelLayout pkLevelLeft
        , com.evleto.live.ui.view.PkLevelLayout pkLevelRight
        , android.widget.TextView nameLeft
        , android.widget.TextView valueLeft
        , android.widget.TextView nameRight
        , android.widget.TextView valueRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.badge = badge;
        this.avatar = avatar;
        this.pkLevelLeft = pkLevelLeft;
        this.pkLevelRight = pkLevelRight;
        this.nameLeft = nameLeft;
        this.valueLeft = valueLeft;
        this.nameRight = nameRight;
        this.valueRight = valueRight;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

}
