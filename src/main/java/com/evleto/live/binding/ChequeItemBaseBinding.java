/*
 * Holds the seven views of a list row: two Fresco SimpleDraweeView images and five text views,
 * each stored once in a public final field by the constructor. It declares no variables and no
 * abstract methods, so subclasses only choose which layout views fill these fields, and callers
 * write into them directly.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChequeItemBaseBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView giftIcon;

    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;

    public final android.widget.TextView priceText;

    public final android.widget.TextView giftText;

    public final android.widget.TextView idText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView timeText;

    /**
     * The two image views come first, then the price, gift, id, name and time texts in that order.
     */
    protected ChequeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView giftIcon, com.facebook.drawee.view.SimpleDraweeView avatarImage, android.widget.TextView priceText, android.widget.TextView giftText, android.widget.TextView idText, android.widget.TextView nameText, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = giftIcon;
        this.avatarImage = avatarImage;
        this.priceText = priceText;
        this.giftText = giftText;
        this.idText = idText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
