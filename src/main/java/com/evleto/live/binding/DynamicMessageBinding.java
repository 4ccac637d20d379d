/*
 * Abstract base for a message list item binding that holds seven views as public final fields: two
 * picture views, an icon and four text views. The constructor assigns them from its arguments in a
 * fixed order, so a subclass must pass its mapped views in that same order. It keeps no bindable
 * state.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicMessageBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView ivContent;

    public final android.widget.ImageView ivFamilyIcon;

    public final android.widget.TextView tvAction;

    public final android.widget.TextView tvContent;

    public final android.widget.TextView tvNickname;

    public final android.widget.TextView tvTime;

    public final com.evleto.live.ui.view.PictureView userPhoto;

    /**
     * The views arrive already cast by the subclass; this constructor only stores them.
     */
    protected DynamicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView ivContent,
        android.widget.ImageView ivFamilyIcon,
        android.widget.TextView tvAction,
        android.widget.TextView tvContent,
        android.widget.TextView tvNickname,
        android.widget.TextView tvTime,
        com.evleto.live.ui.view.PictureView userPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.ivFamilyIcon = ivFamilyIcon;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.userPhoto = userPhoto;
    }
}
