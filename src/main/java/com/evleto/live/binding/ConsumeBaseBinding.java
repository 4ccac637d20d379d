/*
 * Holds the headImage, rankHead, tvConsume, userIdxText and tvNickname views. It declares no
 * listener or bindable variable, so a subclass only passes in the views it located.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConsumeBaseBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView headImage;

    public final android.widget.ImageView rankHead;

    public final android.widget.TextView tvConsume;

    public final android.widget.TextView userIdxText;

    public final android.widget.TextView tvNickname;

    /**
     * Parameters are assigned by position, and three are TextViews, so a subclass that swaps
     * tvConsume, userIdxText or tvNickname still compiles but wires the wrong views.
     */
    protected ConsumeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView headImage, android.widget.ImageView rankHead, android.widget.TextView tvConsume, android.widget.TextView userIdxText, android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.rankHead = rankHead;
        this.tvConsume = tvConsume;
        this.userIdxText = userIdxText;
        this.tvNickname = tvNickname;
    }
}
