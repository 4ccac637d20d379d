/*
 * Declares a search result row's head picture and two text views, stored once by the subclass
 * constructor.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchUserBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView iconSearchUserHead;

    public final android.widget.TextView onlineNumView;

    public final android.widget.TextView searchNameView;

    /**
     * Stores the three views as passed, with no lookup or check.
     */
    protected SearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView iconSearchUserHead,
        android.widget.TextView onlineNumView,
        android.widget.TextView searchNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSearchUserHead = iconSearchUserHead;
        this.onlineNumView = onlineNumView;
        this.searchNameView = searchNameView;
    }
}
