package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchUserBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView iconSearchUserHead;

    public final android.view.View onlineNumView;

    public final android.view.View searchNameView;

    protected SearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView iconSearchUserHead,
        android.view.View onlineNumView,
        android.view.View searchNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSearchUserHead = iconSearchUserHead;
        this.onlineNumView = onlineNumView;
        this.searchNameView = searchNameView;
    }
}
